/*
 * Shows the upcoming-trips list inside a pull-to-refresh layout, which is the root of the inflated
 * binding. onCreateView records the context and the host activity. onViewCreated stores the empty
 * view, list and refresh layout, builds an app.trips.TripPresenter holding a weak reference to
 * this fragment as the sort model, and starts an UpcomingTripPresenter. That presenter gets the
 * context, this fragment twice and the host activity. onStart and onStop forward to its onResume
 * and onPause once it exists.
 */
package ui.trips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.searchcontract.SortableListScreen;

import app.trips.TripPresenter;

import presenters.UpcomingTripPresenter;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import base.HostActivity;

import databinding.UpcomingTripBinding;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class UpcomingTripFragment extends Fragment implements SortableListScreen {

    private UpcomingTripBinding binding;
    /**
     * The presenter stored by setPresenter is separate from upcomingTripPresenter, which is the
     * one that receives the onStart and onStop calls.
     */
    private ScreenPresenter presenter;
    public TripPresenter stateHandler;
    public RecyclerView listView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EmptyView emptyView;
    private Fragment fragment;
    private Context context;
    /**
     * Filled by a cast in onCreateView, which throws ClassCastException if the hosting activity is
     * of another type.
     */
    private HostActivity activity;
    private UpcomingTripPresenter upcomingTripPresenter;

    @Override
    public EmptyView getEmptyView() {
        return this.emptyView;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.swipeRefreshLayout = refreshLayout;
    }

    @Override
    public RecyclerView getListView() {
        return this.listView;
    }

    @Override
    public void setPresenter(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ScreenPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public TripPresenter getSortModel() {
        return this.stateHandler;
    }

    private UpcomingTripBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    @Override
    public void setListView(RecyclerView listView) {

        this.listView = listView;
    }

    @Override
    public void setSortModel(TripPresenter stateHandler) {
        this.stateHandler = stateHandler;
    }

    /**
     * Ignores its argument, so the container from the binding is not kept.
     */
    @Override
    public void setSortContainer(LinearLayout container) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is not attached, context and activity stay null, and onViewCreated
        // passes those nulls to the presenter.
        if (getContext() != null) {
            context = getContext();
        }
        if (getActivity() != null)
            activity = ((HostActivity) getActivity());


        // getBinding throws until this assignment has run.
        binding = UpcomingTripBinding.inflate(inflater, container, false);
        SwipeRefreshLayout rootView = getBinding().getRoot();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against a call made before onViewCreated has created the presenter.
        if (upcomingTripPresenter != null)
            upcomingTripPresenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (upcomingTripPresenter != null)
            upcomingTripPresenter.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        setSortContainer(getBinding().upcomingTripContainerView);
        setEmptyView(getBinding().upcomingTripEmptyView);
        setListView(getBinding().upcomingTripListView);
        setRefreshLayout(getBinding().swipeContainer);
        // The weak reference means the sort model does not by itself keep this fragment alive.
        setSortModel(new TripPresenter(new WeakReference<>(fragment)));
        // All views and the sort model are set before this line, so the fragment's getters already
        // return them when the presenter is built.
        upcomingTripPresenter = new UpcomingTripPresenter(context, this, this, activity);
        upcomingTripPresenter.start();
    }
}
