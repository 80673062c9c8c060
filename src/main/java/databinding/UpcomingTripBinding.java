package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

/** Views of layout/upcoming_trip: the refreshable upcoming-trip list and its empty view. */
public final class UpcomingTripBinding {
    public final SwipeRefreshLayout swipeContainer;
    public final LinearLayout upcomingTripContainerView;
    public final EmptyView upcomingTripEmptyView;
    public final RecyclerView upcomingTripListView;

    private UpcomingTripBinding(SwipeRefreshLayout root) {
        this.swipeContainer = root;
        this.upcomingTripContainerView = root.findViewById(R.id.upcomingTripContainerView);
        this.upcomingTripEmptyView = root.findViewById(R.id.upcomingTripEmptyView);
        this.upcomingTripListView = root.findViewById(R.id.upcomingTripListView);
    }

    public SwipeRefreshLayout getRoot() {
        return swipeContainer;
    }

    public static UpcomingTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SwipeRefreshLayout root = (SwipeRefreshLayout) inflater.inflate(R.layout.upcoming_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new UpcomingTripBinding(root);
    }
}
