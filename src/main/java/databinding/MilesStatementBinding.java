/*
 * Wraps the miles_statement layout. Its NestedScrollView root holds a balance card with member,
 * award-mile, tier-mile, tier-sector and tier values, a tier progress bar between current-tier and
 * next-tier labels, an expiring-miles box, and a month list with load-more and show-less buttons.
 * inflate builds the root, then the private constructor resolves each child view by id a single
 * time into a public final field. The one-argument inflate uses no parent, so callers attach the
 * returned root themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/miles_statement.xml. */
public final class MilesStatementBinding {
    private final NestedScrollView root;
    public final ConstraintLayout milesStatementMainLayout;
    public final PageHeader milesStatementPageHeader;
    public final ConstraintLayout milesBalanceCard;
    public final ConstraintLayout balanceLayout;
    public final TextView memberBalanceLabel;
    public final TextView memberBalanceValue;
    public final TextView awardMilesLabel;
    public final TextView awardMilesValue;
    public final TextView tierMilesLabel;
    public final TextView tierMilesValue;
    public final TextView tierSectorLabel;
    public final TextView tierSectorValue;
    public final TextView tierLabel;
    public final TextView tierValue;
    public final TextView currentTier;
    public final ProgressBar tierProgressBar;
    public final TextView nextTier;
    public final ExpiringMilesBox expiringMilesBox;
    public final TextView milesActivitiesLabel;
    public final RecyclerView rvMonthsList;
    public final ActionButton loadMoreButton;
    public final ActionButton showLessButton;

    private MilesStatementBinding(NestedScrollView root) {
        // The root is stored before the lookups. Each findViewById below searches the root and its
        // descendants, and it yields null without failing when an id is absent from
        // miles_statement.
        this.root = root;
        this.milesStatementMainLayout = root.findViewById(R.id.milesStatementMainLayout);
        this.milesStatementPageHeader = root.findViewById(R.id.milesStatementPageHeader);
        this.milesBalanceCard = root.findViewById(R.id.milesBalanceCard);
        this.balanceLayout = root.findViewById(R.id.balanceLayout);
        this.memberBalanceLabel = root.findViewById(R.id.memberBalanceLabel);
        this.memberBalanceValue = root.findViewById(R.id.memberBalanceValue);
        this.awardMilesLabel = root.findViewById(R.id.awardMilesLabel);
        this.awardMilesValue = root.findViewById(R.id.awardMilesValue);
        this.tierMilesLabel = root.findViewById(R.id.tierMilesLabel);
        this.tierMilesValue = root.findViewById(R.id.tierMilesValue);
        this.tierSectorLabel = root.findViewById(R.id.tierSectorLabel);
        this.tierSectorValue = root.findViewById(R.id.tierSectorValue);
        this.tierLabel = root.findViewById(R.id.tierLabel);
        this.tierValue = root.findViewById(R.id.tierValue);
        this.currentTier = root.findViewById(R.id.currentTier);
        this.tierProgressBar = root.findViewById(R.id.tierProgressBar);
        this.nextTier = root.findViewById(R.id.nextTier);
        this.expiringMilesBox = root.findViewById(R.id.expiringMilesBox);
        this.milesActivitiesLabel = root.findViewById(R.id.milesActivitiesLabel);
        this.rvMonthsList = root.findViewById(R.id.rvMonthsList);
        this.loadMoreButton = root.findViewById(R.id.loadMoreButton);
        this.showLessButton = root.findViewById(R.id.showLessButton);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static MilesStatementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's top element to be a NestedScrollView. Passing parent with
        // attach false lets the inflater build the root's layout params from parent without adding
        // the root to it.
        NestedScrollView root = (NestedScrollView) inflater.inflate(R.layout.miles_statement, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MilesStatementBinding(root);
    }

    public static MilesStatementBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes produce no layout params. The
        // container that later adds the view assigns its own defaults.
        return inflate(inflater, null, false);
    }
}
