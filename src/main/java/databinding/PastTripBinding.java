/*
 * Wraps the past_trip layout: a FrameLayout root holding an empty view and a RecyclerView for the
 * list. Both children are resolved by id once, when inflate hands the root to the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

/** Views of layout/past_trip: the past-trip list and its empty view. */
public final class PastTripBinding {
    public final FrameLayout pastTripContainerView;
    public final EmptyView pastTripEmptyView;
    public final RecyclerView pastTripListView;

    private PastTripBinding(FrameLayout root) {
        // The root itself serves as the container field. There is no separate root field or
        // lookup, and getRoot returns this same view.
        this.pastTripContainerView = root;
        this.pastTripEmptyView = root.findViewById(R.id.pastTripEmptyView);
        this.pastTripListView = root.findViewById(R.id.pastTripListView);
    }

    public FrameLayout getRoot() {
        return pastTripContainerView;
    }

    public static PastTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.past_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PastTripBinding(root);
    }
}
