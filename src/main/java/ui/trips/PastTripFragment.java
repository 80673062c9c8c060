/*
 * Shows the past-trips list screen: onCreateView inflates the layout, and onViewCreated passes its
 * empty view and list to the screen's setters, builds an app.trips.PastTripPresenter holding a
 * weak reference to this fragment as the results adapter, then creates and starts a
 * presenters.PastTripPresenter that gets this fragment as both of its screen arguments. onStart
 * and onStop forward to that presenter's onResume and onPause. getBinding throws until
 * onCreateView has set the binding, so the view steps must run in that order.
 */
package ui.trips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.searchcontract.ResultsScreen;

import presenters.PastTripPresenter;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import databinding.PastTripBinding;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PastTripFragment extends Fragment implements ResultsScreen {

    private PastTripBinding binding;
    private ScreenPresenter presenter;

    public EmptyView emptyView;

    /**
     * This field holds the app.trips.PastTripPresenter returned as the results adapter, which is a
     * different type from the presenters.PastTripPresenter held in pastTripPresenter.
     */
    public app.trips.PastTripPresenter listStateHandler;
    private Fragment fragment;
    private Context context;
    public RecyclerView listView;

    private PastTripPresenter pastTripPresenter = null;

    @Override
    public EmptyView getEmptyView() {
        return emptyView;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public RecyclerView getResultsList() {
        return listView;
    }

    /**
     * Ignores its argument, so the container from the binding is not kept.
     */
    @Override
    public void setContainer(FrameLayout container) {
    }

    @Override
    public void setResultsList(RecyclerView resultsView) {
        this.listView = resultsView;
    }

    @Override
    public void setPresenter(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ScreenPresenter getPresenter() {
        return presenter;
    }

    @Override
    public app.trips.PastTripPresenter getResultsAdapter() {
        return listStateHandler;
    }

    private PastTripBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public void setResultsAdapter(app.trips.PastTripPresenter resultsAdapter) {
        this.listStateHandler = resultsAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If getContext returns null, context keeps its earlier value, which is null on a first
        // call, and onViewCreated passes that value to the presenter.
        if (getContext() != null) {
            context = getContext();
        }
        binding = PastTripBinding.inflate(inflater, container, false);
        View rootView = getBinding().getRoot();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pastTripPresenter != null) {
            pastTripPresenter.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pastTripPresenter != null) {
            pastTripPresenter.onPause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        setContainer(getBinding().pastTripContainerView);
        setEmptyView(getBinding().pastTripEmptyView);
        setResultsList(getBinding().pastTripListView);
        setResultsAdapter(new app.trips.PastTripPresenter(new WeakReference<>(fragment)));
        // The views and adapter are set first, so the getters already return them when the
        // presenter is built with this fragment as its screen.
        pastTripPresenter = new PastTripPresenter(context, this, this);
        pastTripPresenter.start();
    }
}
