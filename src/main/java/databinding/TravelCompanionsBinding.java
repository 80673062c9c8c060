/*
 * Wraps the travel_companions layout and binds only its page header under a ConstraintLayout root.
 * Any other children must be reached through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/travel_companions.xml. */
public final class TravelCompanionsBinding {
    private final ConstraintLayout root;
    public final PageHeader travelCompanionsHeader;

    private TravelCompanionsBinding(ConstraintLayout root) {
        this.root = root;
        this.travelCompanionsHeader = root.findViewById(R.id.travelCompanionsHeader);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TravelCompanionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. The check below adds it to parent, which must be
        // non-null when attachToParent is true.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.travel_companions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TravelCompanionsBinding(root);
    }

    public static TravelCompanionsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container.
        return inflate(inflater, null, false);
    }
}
