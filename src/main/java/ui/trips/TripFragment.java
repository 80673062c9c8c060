/*
 * Hosts the trips screen with a page header and a tab pager. onCreateView reads the DISPLAY_BACK
 * argument and inflates the layout. onViewCreated stores the header and pager, builds an
 * app.trips.TripPresenter holding a weak reference to this fragment as the filter model, styles
 * the header text, and starts a presenters.TripPresenter with the back flag. onStart and onStop
 * forward to that presenter's onResume and onPause. An optional ScreenTracker, set only through
 * Companion.newInstance, is told when the view and the activity are created.
 */
package ui.trips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.searchcontract.HeaderScreen;

import tracking.ScreenTracker;

import presenters.TripPresenter;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

import dialog.LoadingDialog;

import styling.ViewStyler;

import databinding.TripBinding;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class TripFragment extends Fragment implements HeaderScreen {

    public static final Companion Companion = new Companion();
    private boolean displayBack;
    /**
     * Passed to the ScreenTracker in both of its callbacks.
     */
    private final String tag = "TRIP_FRAGMENT";

    /**
     * Set only by Companion.newInstance. A fragment built any other way, including one the
     * framework recreates with the no-argument constructor, leaves this null and skips every
     * tracker call.
     */
    private ScreenTracker listener;
    private TripBinding binding;
    private Fragment fragment;
    private Context context;
    public TabViewPager viewPager;
    private TripPresenter presenter;
    public PageHeader pageHeader;
    public app.trips.TripPresenter stateHandler;

    private final void setListener(ScreenTracker screenTracker) {
        this.listener = screenTracker;
    }

    private final TripBinding getBinding() {
        TripBinding binding = this.binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    /**
     * Needs the header field to be set first, because getHeader returns it; onViewCreated calls
     * this only after setHeader.
     */
    private final void setupHeader() {
        ViewStyler.applyStyle(this.getHeader().getPageHeaderText(), "headerText", this.getContext());
    }

    @Override
    public void setToolbarConfig(LoadingDialog loadingDialog) {

    }

    @Override
    public TabViewPager getTabPager() {
        return this.viewPager;
    }

    @Override
    public void setTabPager(TabViewPager tabViewPager) {
        this.viewPager = tabViewPager;
    }

    @Override
    public void setFilterModel(app.trips.TripPresenter tripListStateHandler) {
        this.stateHandler = tripListStateHandler;
    }

    @Override
    public void setFilterContainer(LinearLayout container) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The field is read once into a local for both the null check and the call. In the usual
        // Fragment order onActivityCreated runs after onViewCreated, so onScreenCreated reaches
        // the tracker after onScreenViewCreated.
        ScreenTracker listener = this.listener;
        if (listener != null) {
            listener.onScreenCreated(this.tag);
        }
    }

    @Override
    public PageHeader getHeader() {
        return this.pageHeader;
    }

    @Override
    public void setHeader(PageHeader pageHeader) {
        this.pageHeader = pageHeader;
    }

    @Override
    public app.trips.TripPresenter getFilterModel() {
        return this.stateHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.getContext() != null) {
            this.context = this.getContext();

        }
        // With no arguments bundle the flag is false, and Bundle.getBoolean also returns false
        // when the key is absent.
        this.displayBack = (getArguments() == null) ? false : getArguments().getBoolean("DISPLAY_BACK");
        this.binding = TripBinding.inflate(inflater, container, false);
        LinearLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;
        this.setHeader(this.getBinding().tripPageHeader);
        this.setTabPager(this.getBinding().tripPageViewPager);
        // setFilterContainer ignores its argument, so this call stores nothing.
        this.setFilterContainer(this.getBinding().tripContainerView);
        this.setFilterModel(new app.trips.TripPresenter(new WeakReference(this.fragment)));
        this.setupHeader();
        this.presenter = new TripPresenter(context, this, this);
        // The back flag read in onCreateView is passed here, so the presenter follows the
        // arguments given to the fragment.
        this.presenter.start(displayBack);
        ScreenTracker listener = this.listener;
        if (listener != null) {
            listener.onScreenViewCreated(this.tag);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final TripFragment newInstance(ScreenTracker listener) {
            TripFragment fragment = new TripFragment();
            fragment.setListener(listener);
            return fragment;
        }
    }
}
