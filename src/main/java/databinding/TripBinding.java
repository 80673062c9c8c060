/*
 * Wraps the trip layout: a LinearLayout root with a page header, a tab view pager and a container.
 * Each is resolved by id once, when inflate passes the root to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.R;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

/** Views of layout/trip: the my-trips page header and its tab pager. */
public final class TripBinding {
    private final LinearLayout root;
    public final PageHeader tripPageHeader;
    public final TabViewPager tripPageViewPager;
    /**
     * This has the same type as the root. findViewById checks the root itself first, so this field
     * is the root when the root has the tripContainerView id.
     */
    public final LinearLayout tripContainerView;

    private TripBinding(LinearLayout root) {
        this.root = root;
        this.tripPageHeader = root.findViewById(R.id.tripPageHeader);
        this.tripPageViewPager = root.findViewById(R.id.tripPageViewPager);
        this.tripContainerView = root.findViewById(R.id.tripContainerView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TripBinding(root);
    }
}
