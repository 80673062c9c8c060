/*
 * Displays the passes from the "boardingPassData" argument as swipeable pages in a ViewPager,
 * paired with a TabLayout. onCreateView reads the arguments and the host activity. onViewCreated
 * then either hands off to the legacy navigator or builds one BoardingPassView per pass and wires
 * the adapter, tabs, header, optional bag tag button and tracking. Window brightness is raised
 * after view creation, and the earlier value is kept in a field so onStop can put it back. The
 * session behind the bag tag button is created lazily on the first click, not at view creation.
 */
package app.boardingpass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import bridavia.AppSession;

import base.HostActivity;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.android.material.tabs.TabLayout;

import app.text.DrawableUtils;
import app.text.TextConversionsKt;

import config.RemoteConfig;

import databinding.FragmentBoardingPassBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import locale.LocaleUtils;

import logging.Logger;

import kotlin.collections.CollectionsKt;

import model.BoardingPassDetails;

import navigation.LegacyFlowNavigator;

import res.DrawableIds;
import res.ThemeIds;

import styling.ViewStyler;

import theme.ColorResolver;

import tracking.AnalyticsListener;
import tracking.ScreenTracker;

import app.voucher.BoardingPassView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one page per boarding pass with tab indicators and a header built from the first pass. It
 * can offer a bag tag button and holds full screen brightness until onStop runs.
 */
public final class BoardingPassFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * throws outside that window.
     */
    private FragmentBoardingPassBinding binding;

    /**
     * Set in onCreateView by casting the activity, and the cast throws if the host is not a
     * HostActivity; setupHeader and the legacy branch depend on it.
     */
    private HostActivity safeActivity;
    /**
     * Parcelable pass data taken from the arguments; stays null when the fragment has no
     * arguments, and the non-legacy path then throws on first access.
     */
    private ArrayList<BoardingPassDetails> boardingPassDetailsViews;
    private TabLayout tabLayout;
    private BoardingPassPagerAdapter adapter;


    /**
     * Views in argument order; in right-to-left layouts the adapter holds a reversed copy, so page
     * index and list index differ there.
     */
    private List<BoardingPassView> boardingPasses;
    private ViewPager viewPager;

    /**
     * Both listeners are set only by the factory and are not stored in the arguments, so a
     * fragment rebuilt through the no-argument constructor has neither and the tracking calls are
     * skipped.
     */
    private AnalyticsListener analyticsListener;
    private ScreenTracker trackingListener;


    /**
     * Built on the first getViewModel call, which only the bag tag click makes; requireActivity
     * inside means the fragment must be attached at that moment.
     */
    private final Lazy viewModel = LazyKt.lazy(() -> createViewModel(this));

    private static final AppSession createViewModel(BoardingPassFragment fragment) {
        return fragment.createViewModelInstance();
    }

    /**
     * Brightness saved before forcing full brightness; null means nothing to restore, which makes
     * a repeated onStop a no-op.
     */
    private Float screenBrightness;

    /**
     * Shared factory instance; newInstance sets no arguments, so callers must add boardingPassData
     * themselves for the non-legacy path to work.
     */
    public static final Factory factory = new Factory(null);

    private AppSession getViewModel() {
        return (AppSession) viewModel.getValue();
    }


    /**
     * The framework recreates fragments through this constructor; arguments survive that, field
     * values do not.
     */
    public BoardingPassFragment() {}

    private final FragmentBoardingPassBinding getBinding() {
        FragmentBoardingPassBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final void setScreenBrightness(Float screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    // Remembers the current brightness and turns the screen to full brightness for scanning.
    private final void maximizeScreenBrightness() {
        // Only a HostActivity host is handled; any other host leaves brightness untouched and
        // saves nothing, so the later restore does nothing either.
        HostActivity activity = null;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof HostActivity)
            activity = (HostActivity) fragmentActivity;
        if (activity == null)
            return;
        // Example: the window default of -1.0 (follow the system setting) is saved, then 1.0
        // forces maximum brightness, and onStop writes -1.0 back.
        setScreenBrightness(activity.getWindow().getAttributes().screenBrightness);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = 1.0f;
        activity.getWindow().setAttributes(layoutParams);
    }

    private final void restoreScreenBrightness() {
        Number number = screenBrightness;
        // Null when nothing was saved or the value was already restored.
        if (number != null) {
            float v = number.floatValue();

            Activity activity = getActivity();
            Window window = (activity == null ? null : activity.getWindow());
            WindowManager.LayoutParams attributes = (window == null ? null : window.getAttributes());
            if (attributes != null) {
                // Changing the attributes object alone has no effect until setAttributes hands it
                // back to the window below.
                attributes.screenBrightness = v;
            }
            Activity activity2 = getActivity();
            Window window2 = (activity2 == null ? null : activity2.getWindow());
            if (window2 != null) {
                window2.setAttributes(attributes);
            }
            // Clearing the saved value keeps a later onStop from reapplying a stale brightness.
            setScreenBrightness(null);
        }
    }

    public final void setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
    }

    public final void setTrackingListener(ScreenTracker trackingListener) {
        this.trackingListener = trackingListener;
    }

    /**
     * Built from the remote bridaViaAppUUID and an empty string. Its listener ignores every update.
     */
    private final AppSession createViewModelInstance() {
        // Read once per fragment, because the lazy field calls this method only on its first
        // access.
        String bridaViaAppUUID = RemoteConfig.INSTANCE.getString("bridaViaAppUUID");
        AppSession.Companion companion = AppSession.companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String s = "";

        EbtInfoListener ebtInfoListener = new EbtInfoListener();

        return AppSession.Companion.createWithDefaults(companion, requireActivity, bridaViaAppUUID, s, ebtInfoListener, null, 16, null);
    }

    /**
     * Tabs are shown for one or more passes and hidden for none; called with the unreversed view
     * list before setupHeader.
     */
    private final void updateTabVisibility(List<BoardingPassView> boardingPassses) {
        if (!boardingPassses.isEmpty()) {
            View view = tabLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            }
            view.setVisibility(View.VISIBLE);
        }
        else {
            View view = tabLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            }
            view.setVisibility(View.GONE);
        }
    }

    private final void setupHeader() {
        ArrayList<BoardingPassDetails> detailsViews;
        PageHeader pageHeader = getBinding().pageHeader;
        RelativeLayout pageHeaderLayout = pageHeader.getPageHeaderLayout();
        HostActivity safeActivity = this.safeActivity;
        if (safeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        }
        pageHeaderLayout.setBackgroundColor(ContextCompat.getColor(safeActivity, ThemeIds.headerBackground));
        detailsViews = this.boardingPassDetailsViews;
        if (detailsViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
        }
        // The title uses only the first pass: with legs A to B and B to C, the header shows A and
        // B. An empty pass list throws here.
        String deptAirport = String.valueOf(detailsViews.get(0).getDepartureAirport());
        detailsViews = this.boardingPassDetailsViews;
        if (detailsViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
        }
        String arrAirport = String.valueOf(detailsViews.get(0).getArrivalAirport());
        // Departure is listed before arrival, so the template's placeholders are filled in that
        // order.
        pageHeader.getPageHeaderText().setText(TextConversionsKt.fillPlaceholders(RemoteConfig.INSTANCE.getLocalizedString("tx_merciapps_mbp_from_to"), CollectionsKt.listOf(new String[]{deptAirport, arrAirport})));
        ViewStyler.applyStyle(pageHeader.getPageHeaderText(), "headerText2", pageHeader.getContext());
        pageHeader.getPageHeaderIcon().setImageDrawable(ContextCompat.getDrawable(pageHeader.getContext(), DrawableIds.backArrow));
        // The tint goes on the drawable just assigned, so this must follow setImageDrawable.
        pageHeader.getPageHeaderIcon().getDrawable().setTint(ColorResolver.resolveColor("tintBoardingPassBackArrow"));
        pageHeader.getPageHeaderIcon().setOnClickListener(this::onHeaderBackClick);
    }

    /**
     * Delegates to the activity's back handling; does nothing once the fragment is detached.
     */
    private final void onHeaderBackClick(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Uses the bcbp list captured when the view was built, not the current arguments; the first
     * click also creates the session.
     */
    private static final void onBridaViaClick(BoardingPassFragment fragment, ArrayList<String> bcbps, View view) {
        AppSession.startCheckInWithDefaults(fragment.getViewModel(), bcbps, false, null, null, 12, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<BoardingPassDetails> passData;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The list is read twice: once to log its size, which logs "null" when the list is absent,
        // and again for storage, where a missing list throws.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            passData = arguments.getParcelableArrayList("boardingPassData");
            Logger.log(String.valueOf(passData == null ? null : Integer.valueOf(passData.size())));
            Bundle currentArguments = this.getArguments();
            ArrayList<BoardingPassDetails> list = currentArguments == null ? null : currentArguments.getParcelableArrayList("boardingPassData");
            Intrinsics.checkNotNull(list);
            Intrinsics.checkNotNullExpressionValue(list, "arguments?.getParcelable\u2026ist(\"boardingPassData\")!!");
            this.boardingPassDetailsViews = list;
        }
        // When detached, safeActivity stays unset and later reads throw uninitialized-property
        // errors.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.safeActivity = (HostActivity) activity;
        }
        this.applyThemeColor();
        // attachToRoot is false because the fragment manager itself adds the returned root to the
        // container.
        this.binding = FragmentBoardingPassBinding.inflate(inflater, container, false);
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private final void applyThemeColor() {
        Context ctx = getContext();
        if (ctx != null) {
            DrawableUtils.applyThemeColor(ctx, this, ThemeIds.screenColor);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy while the fragment instance may be
        // kept, for example on the back stack.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores brightness on every stop, such as leaving the screen or going to the
        // background; brightness is raised again only when a new view is created.
        restoreScreenBrightness();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        List list = null;
        // The legacy flow opens the other navigator and skips all pager, header and tracking
        // setup, yet still raises brightness at the end.
        if (RemoteConfig.INSTANCE.isLegacyFlow()) {
            LegacyFlowNavigator legacyFlowNavigator = LegacyFlowNavigator.INSTANCE;
            HostActivity hostActivity = safeActivity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            }
            legacyFlowNavigator.open(hostActivity);
        } else {
            ArrayList<BoardingPassView> passViews = new ArrayList<>();
            ArrayList<BoardingPassDetails> detailsViews = boardingPassDetailsViews;
            if (detailsViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
            }
            // One view per pass, each built with the fragment's context.
            for (BoardingPassDetails boardingPassDetails : detailsViews) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                passViews.add(new BoardingPassView(requireContext, boardingPassDetails, null));
            }
            boardingPasses = passViews;
            ViewPager viewPager = getBinding().viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            this.viewPager = viewPager;
            adapter = new BoardingPassPagerAdapter(passViews);
            // Right-to-left layouts show the passes in reverse order.
            if (LocaleUtils.isRtl()) {
                // Example: passes A, B, C become pages C, B, A; only the adapter gets the reversed
                // list, and boardingPasses keeps the original order.
                list = CollectionsKt.reversed(passViews);
                adapter = new BoardingPassPagerAdapter(list);
            }
            viewPager = this.viewPager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                viewPager = null;
            }
            BoardingPassPagerAdapter it = adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardingPassAdapter");
                it = null;
            }
            viewPager.setAdapter(it);
            viewPager = this.viewPager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                viewPager = null;
            }
            // A limit equal to the page count keeps every page attached once added, so swiping
            // does not tear views down.
            viewPager.setOffscreenPageLimit(passViews.size());
            TabLayout tabLayout = getBinding().tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
            this.tabLayout = tabLayout;
            if (tabLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                tabLayout = null;
            }
            viewPager = this.viewPager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                viewPager = null;
            }
            // autoRefresh true makes the tabs follow later changes to the adapter's data.
            tabLayout.setupWithViewPager(viewPager, true);
            if (LocaleUtils.isRtl()) {
                viewPager = this.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    viewPager = null;
                }
                // Opening on the last page shows the first pass of the reversed order: with three
                // passes the pager starts at index 2, which holds A.
                viewPager.setCurrentItem(passViews.size() - 1);
                tabLayout = this.tabLayout;
                if (tabLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    tabLayout = null;
                }
                // Rotating the tab strip 180 degrees mirrors the indicator row so it runs the same
                // way as the reversed pages.
                tabLayout.setRotation(180.0F);
            }
            // The button is shown and wired only when the remote flag converts to true.
            if (TextConversionsKt.toBooleanFlag(RemoteConfig.INSTANCE.getString("enableBridaVia"))) {
                ArrayList<String> bcbps = new ArrayList<>();
                ArrayList<BoardingPassDetails> bridaViaDetailsViews = boardingPassDetailsViews;
                if (bridaViaDetailsViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
                }
                // Passes without a bcbp are skipped, so this list can be shorter than the pass
                // list, or empty.
                for (BoardingPassDetails boardingPassDetails2 : bridaViaDetailsViews) {
                    String bcbp = boardingPassDetails2.getBcbp();
                    if (bcbp == null) {
                        continue;
                    }
                    bcbps.add(bcbp);
                }
                getBinding().bridaViaButton.setVisibility(View.VISIBLE);
                getBinding().bridaViaButton.setText(RemoteConfig.INSTANCE.getLocalizedString("tx_merci_text_bag_tag_check_in"));
                getBinding().bridaViaButton.setOnClickListener(clickedView -> onBridaViaClick(this, bcbps, clickedView));
            }
            // Uses the unreversed list; only whether it is empty matters here.
            list = boardingPasses;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardingPassses");
                list = null;
            }
            this.updateTabVisibility(list);
            this.setupHeader();
            // Screen tracking runs only when a listener was supplied through the factory.
            ScreenTracker screenTracker = trackingListener;
            if (screenTracker != null) {
                screenTracker.trackScreen("BOARDING_PASS_DETAILS");
            }
            Bundle arguments = getArguments();
            // Falls back to an empty source when SOURCE is missing or is not a string.
            String trackingSource = "";
            if (arguments != null) {
                Object source = arguments.get("SOURCE");
                String sourceName = null;
                if (source instanceof String) {
                    sourceName = (String) source;
                }
                if (sourceName != null) {
                    trackingSource = sourceName;
                }
            }
            AnalyticsListener analyticsListener = this.analyticsListener;
            if (analyticsListener != null) {
                analyticsListener.trackEvent(trackingSource, "BOARDING_PASS_DETAILS");
            }
        }
        // Runs after both branches, so the legacy flow also changes brightness.
        maximizeScreenBrightness();
    }

    /**
     * Holds newInstance; the constructor taking a marker only forwards to the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public final BoardingPassFragment newInstance(ScreenTracker trackingListener, AnalyticsListener analyticsListener) {
            BoardingPassFragment fragment = new BoardingPassFragment();
            fragment.setTrackingListener(trackingListener);
            fragment.setAnalyticsListener(analyticsListener);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
