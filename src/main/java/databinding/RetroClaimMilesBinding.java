/*
 * Wraps the retro_claim_miles layout: a ConstraintLayout root with a page header, a ScrollView, a
 * LinearLayout named for views to be injected, and a claim-miles button. The inflate methods build
 * the root, and the private constructor resolves each child once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/retro_claim_miles.xml. */
public final class RetroClaimMilesBinding {
    private final ConstraintLayout root;
    public final PageHeader retroClaimMilesHeader;
    public final ScrollView retroClaimMilesScrollView;
    /**
     * Only the container is bound. Views added to it at runtime get no fields here and must be
     * tracked by whatever code adds them.
     */
    public final LinearLayout retroClaimMilesViewToInject;
    public final ActionButton claimMiles;

    private RetroClaimMilesBinding(ConstraintLayout root) {
        this.root = root;
        this.retroClaimMilesHeader = root.findViewById(R.id.retroClaimMilesHeader);
        this.retroClaimMilesScrollView = root.findViewById(R.id.retroClaimMilesScrollView);
        this.retroClaimMilesViewToInject = root.findViewById(R.id.retroClaimMilesViewToInject);
        this.claimMiles = root.findViewById(R.id.claimMiles);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RetroClaimMilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's top element must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.retro_claim_miles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RetroClaimMilesBinding(root);
    }

    public static RetroClaimMilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
