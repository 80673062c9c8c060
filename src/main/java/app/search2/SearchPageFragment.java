/*
 * Hosts the flight search form. onCreateView inflates a SearchPageBinding, and onViewCreated hands
 * each bound widget to one of the TripScreenViews add* or set* methods before building a
 * SearchPresenter from the stored context and the fragment itself. Getters return what those
 * setters stored; most throw while their field is still null, and a few nullable collaborators
 * (calendar dialog, state listener, keyboard listener, loading dialog, callbacks) are plain
 * pass-throughs. Lifecycle callbacks forward to the presenter once it exists. The order
 * onCreateView, then onViewCreated, then getters is required.
 */
package app.search2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import multicity.MultiCityController;

import listener.StateListener;

import tracking.ScreenTracker;

import calendar.dialog.CalendarDialogFragment;

import app.recentsearch.RecentSearchDialog;

import app.search.SearchPresenter;

import app.common.KeyboardVisibilityListener;
import app.searchdata.SearchViewModel;
import app.ui.listeners.TripScreenViews;

import com.dalrotia.mdp.searchpage.multicity.MultiCityView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;
import com.dalrotia.mdp.uikit.milesfieldselector.MilesFieldSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.paymentsFieldSelector.PaymentsFieldSelector;
import com.dalrotia.mdp.uikit.tabview.TabView;

import dialog.LoadingDialog;

import databinding.SearchPageBinding;

import u9.AirportSelectorContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPageFragment extends Fragment implements ScreenTracker, TripScreenViews {
    /**
     * Shared factory instance; create is the path shown here that attaches a ScreenTracker before
     * the fragment is used.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Starts null and is filled by onViewCreated through addFrameContainer; getOverlayFrame throws
     * while it is null.
     */
    public FrameLayout currencyPrefContainer;
    /**
     * Filled by setHeaderListener from the binding's multi-city view and read back by
     * getHeaderController.
     */
    public MultiCityController multiCityView;
    /**
     * Filled by addScrollContent; getScrollView throws while it is null.
     */
    public NestedScrollView scrollView;
    /**
     * Filled by addFrameLayout and read by getRootFrame, not by getOverlayFrame.
     */
    public FrameLayout flexDateContainer;

    /**
     * Assigned only in onCreateView; getBinding fails on any access made before that.
     */
    private SearchPageBinding binding;
    /**
     * Set by the Factory or setCallbacks and exposed unchanged by getFooterBar; onActivityCreated
     * reports to it only when it is non-null.
     */
    private ScreenTracker callbacks;

    /**
     * Nullable pass-through for setSummaryListener and getSummaryView, with no null check on
     * either side.
     */
    private CalendarDialogFragment calendarDialog;
    /**
     * Held only for setStateListener and getStateListener; null until someone sets it.
     */
    private StateListener presenter;

    /**
     * Built in onViewCreated; each lifecycle forwarder and onActivityResult checks it for null,
     * because they can run before the view exists.
     */
    private SearchPresenter searchPresenter;

    /**
     * Set only through setTabListener; onViewCreated never fills it, so getTabListener throws
     * until an outside caller does.
     */
    private SearchViewModel searchStateHandler;

    /**
     * Nullable pass-through for the keyboard listener setter and getter.
     */
    private KeyboardVisibilityListener keyboardListener;
    public TextView cabinTitle;
    public PageHeader pageHeader;
    public TextView passengerTitle;
    public TabView tabView;

    /**
     * Captured in onCreateView while the fragment has a context, and then handed to the
     * SearchPresenter built in onViewCreated.
     */
    private Context safeContext;

    /**
     * Nullable pass-through for setBannerListener and getBannerView.
     */
    private LoadingDialog loadingDialog;
    public LinearLayout cabinHolder;
    public AirportSelectorContract airportSelector;
    public DateSelector dateSelector;
    public FieldSelector passengerSelector;
    public FieldSelector cabinSelector;
    /**
     * Filled by addMilesSelector and returned by getMilesSelector.
     */
    public MilesFieldSelector milesAndCashSelector;
    public LinearLayout milesAndCashHolder;
    public TextView milesAndCashTitle;
    public PaymentsFieldSelector paymentsSelector;
    public LinearLayout paymentsHolder;
    public TextView paymentsTitle;
    /**
     * Filled by addSecondaryToggle from the flex switch and returned by getToggleView.
     */
    public ToggleView flexibleDateSwitch;
    /**
     * Filled by addToggleView from the currency switch, but returned by getSecondaryToggle, not by
     * getToggleView.
     */
    public ToggleView currencyPreferenceSwitch;
    public ActionButton searchButton;
    public TextInput corporateCodeInput;
    public TextInput promoCodeInput;
    /**
     * No line in onViewCreated fills this, so getPriceListener throws until setPriceListener has
     * been called.
     */
    public RecentSearchDialog recentSearchDialog;
    public RelativeLayout mainContainer;

    /**
     * Non-null view of binding; checkNotNull throws if this runs before onCreateView has inflated
     * the layout.
     */
    private final SearchPageBinding getBinding() {
        SearchPageBinding searchPageBinding = this.binding;
        Intrinsics.checkNotNull(searchPageBinding);
        return searchPageBinding;
    }

    @Override
    public void addContentLayout(LinearLayout linearLayout) {
        // Each setter of this kind rejects null before storing. The value stored here is read back
        // by getFooterLayout, not by getContentLayout.
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.paymentsHolder = linearLayout;
    }

    @Override
    public void addTitleText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Read back by getTitleText.
        this.passengerTitle = textView;
    }

    @Override
    public void addTextInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        // Read back by getTextInput; the promo code input goes through addSearchInput instead.
        this.corporateCodeInput = textInput;
    }

    @Override
    public void addTabView(TabView tabView) {
        Intrinsics.checkNotNullParameter(tabView, "<set-?>");
        this.tabView = tabView;
    }

    @Override
    public void addActionButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.searchButton = actionButton;
    }

    @Override
    public void addPageHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        // Read back by getPageHeader.
        this.pageHeader = pageHeader;
    }

    @Override
    public void addPriceSummary(AirportSelectorContract airportField) {
        Intrinsics.checkNotNullParameter(airportField, "<set-?>");
        // Despite the method name, stores the airport selector; getPriceSummary returns the same
        // object.
        this.airportSelector = airportField;
    }

    @Override
    public void addScrollContent(NestedScrollView nestedScrollView) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<set-?>");
        // Read back by getScrollView.
        this.scrollView = nestedScrollView;
    }

    @Override
    public void addSearchInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        // Read back by getSecondaryTextInput.
        this.promoCodeInput = textInput;
    }

    @Override
    public void addSubtitleText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Read back by getCaptionText.
        this.paymentsTitle = textView;
    }

    @Override
    public void addFieldSelector(FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        // Stores the passenger selector, read back by getPrimaryFieldSelector; the cabin selector
        // uses addSecondaryFieldSelector.
        this.passengerSelector = fieldSelector;
    }

    @Override
    public void addPaymentsSelector(PaymentsFieldSelector paymentsFieldSelector) {
        Intrinsics.checkNotNullParameter(paymentsFieldSelector, "<set-?>");
        this.paymentsSelector = paymentsFieldSelector;
    }

    @Override
    public void addToggleView(ToggleView toggleView) {
        Intrinsics.checkNotNullParameter(toggleView, "<set-?>");
        // Stores the currency switch, which getSecondaryToggle returns.
        this.currencyPreferenceSwitch = toggleView;
    }

    @Override
    public TextInput getTextInput() {
        // Every getter of this form returns the field if set; otherwise
        // throwUninitializedPropertyAccessException throws, so the following return null is never
        // reached.
        TextInput textInput = this.corporateCodeInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("corporateCodeInput");
        return null;
    }

    @Override
    public TabView getTabView() {
        // Throws if read before onViewCreated has called addTabView.
        TabView view = this.tabView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tabView");
        return null;
    }

    @Override
    public ActionButton getActionButton() {
        // Throws if read before onViewCreated has called addActionButton.
        ActionButton actionButton = this.searchButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchButton");
        return null;
    }

    @Override
    public PageHeader getPageHeader() {
        PageHeader header = this.pageHeader;
        if (header != null) {
            return header;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageHeader");
        return null;
    }

    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = this.scrollView;
        if (nestedScrollView != null) {
            return nestedScrollView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        return null;
    }

    @Override
    public TextInput getSecondaryTextInput() {
        TextInput textInput = this.promoCodeInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promoCodeInput");
        return null;
    }

    @Override
    public TextView getCaptionText() {
        // Returns the payments title stored by addSubtitleText.
        TextView textView = this.paymentsTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentsTitle");
        return null;
    }

    @Override
    public FieldSelector getPrimaryFieldSelector() {
        FieldSelector fieldSelector = this.passengerSelector;
        if (fieldSelector != null) {
            return fieldSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passengerSelector");
        return null;
    }

    @Override
    public ToggleView getSecondaryToggle() {
        ToggleView toggleView = this.currencyPreferenceSwitch;
        if (toggleView != null) {
            return toggleView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyPreferenceSwitch");
        return null;
    }

    @Override
    public AirportSelectorContract getPriceSummary() {
        // Returns the airport selector stored by addPriceSummary.
        AirportSelectorContract airportField = this.airportSelector;
        if (airportField != null) {
            return airportField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("airportSelector");
        return null;
    }

    @Override
    public RecentSearchDialog getPriceListener() {
        RecentSearchDialog dialog = this.recentSearchDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentSearchDialog");
        return null;
    }

    @Override
    public void setPriceListener(RecentSearchDialog recentSearchDialog) {
        Intrinsics.checkNotNullParameter(recentSearchDialog, "<set-?>");
        this.recentSearchDialog = recentSearchDialog;
    }

    @Override
    public PaymentsFieldSelector getPaymentsSelector() {
        PaymentsFieldSelector paymentsFieldSelector = this.paymentsSelector;
        if (paymentsFieldSelector != null) {
            return paymentsFieldSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentsSelector");
        return null;
    }

    @Override
    public DateSelector getDateSelector() {
        DateSelector selector = this.dateSelector;
        if (selector != null) {
            return selector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateSelector");
        return null;
    }

    @Override
    public ScreenTracker getFooterBar() {
        // Returns the Factory's callbacks, not the fragment's own ScreenTracker methods; null when
        // none were set.
        return this.callbacks;
    }

    @Override
    public LinearLayout getFooterLayout() {
        // Returns the payments holder stored by addContentLayout.
        LinearLayout linearLayout = this.paymentsHolder;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentsHolder");
        return null;
    }

    @Override
    public FrameLayout getRootFrame() {
        // Returns the flex-date container stored by addFrameLayout.
        FrameLayout frameLayout = this.flexDateContainer;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flexDateContainer");
        return null;
    }

    @Override
    public LinearLayout getContentLayout() {
        // Returns the miles-and-cash holder stored by addBodyLayout, not the layout given to
        // addContentLayout.
        LinearLayout linearLayout = this.milesAndCashHolder;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("milesAndCashHolder");
        return null;
    }

    @Override
    public FrameLayout getOverlayFrame() {
        // Returns the currency-preference container stored by addFrameContainer.
        FrameLayout frameLayout = this.currencyPrefContainer;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyPrefContainer");
        return null;
    }

    @Override
    public LinearLayout getInfoLayout() {
        // Returns the cabin holder stored by addSummaryRow; the layout passed to addInfoLayout is
        // not kept.
        LinearLayout linearLayout = this.cabinHolder;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cabinHolder");
        return null;
    }

    @Override
    public RelativeLayout getRelativeContainer() {
        // Returns the main container stored by addRelativeContainer.
        RelativeLayout relativeLayout = this.mainContainer;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
        return null;
    }

    @Override
    public CalendarDialogFragment getSummaryView() {
        // May return null; the calendar dialog is only what setSummaryListener last stored.
        return this.calendarDialog;
    }

    @Override
    public TextView getTitleText() {
        TextView textView = this.passengerTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passengerTitle");
        return null;
    }

    @Override
    public TextView getLabelText() {
        // Returns the miles-and-cash title stored by addDescriptionText.
        TextView textView = this.milesAndCashTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("milesAndCashTitle");
        return null;
    }

    @Override
    public TextView getValueText() {
        // Returns the cabin title stored by addPriceText.
        TextView textView = this.cabinTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cabinTitle");
        return null;
    }

    @Override
    public ToggleView getToggleView() {
        // Returns the flex switch stored by addSecondaryToggle, not the currency switch from
        // addToggleView.
        ToggleView toggleView = this.flexibleDateSwitch;
        if (toggleView != null) {
            return toggleView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flexibleDateSwitch");
        return null;
    }

    @Override
    public MilesFieldSelector getMilesSelector() {
        MilesFieldSelector milesFieldSelector = this.milesAndCashSelector;
        if (milesFieldSelector != null) {
            return milesFieldSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("milesAndCashSelector");
        return null;
    }

    @Override
    public SearchViewModel getTabListener() {
        // Throws unless setTabListener has stored a handler; onViewCreated does not set one.
        SearchViewModel handler = this.searchStateHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchStateHandler");
        return null;
    }

    @Override
    public MultiCityController getHeaderController() {
        // Returns the multi-city view stored by setHeaderListener.
        MultiCityController controller = this.multiCityView;
        if (controller != null) {
            return controller;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multiCityView");
        return null;
    }

    @Override
    public FieldSelector getSecondaryFieldSelector() {
        // Returns the cabin selector stored by addSecondaryFieldSelector.
        FieldSelector fieldSelector = this.cabinSelector;
        if (fieldSelector != null) {
            return fieldSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cabinSelector");
        return null;
    }

    @Override
    public StateListener getStateListener() {
        // May return null; no null check is made on either side.
        return this.presenter;
    }

    @Override
    public void setSummaryListener(CalendarDialogFragment calendarDialogFragment) {
        // Accepts null, which clears the stored calendar dialog.
        this.calendarDialog = calendarDialogFragment;
    }

    @Override
    public void addDescriptionText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Read back by getLabelText.
        this.milesAndCashTitle = textView;
    }

    @Override
    public void addSummaryRow(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        // Read back by getInfoLayout.
        this.cabinHolder = linearLayout;
    }

    @Override
    public void addPriceText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Read back by getValueText.
        this.cabinTitle = textView;
    }

    @Override
    public void addDateSelector(DateSelector dateSelector) {
        Intrinsics.checkNotNullParameter(dateSelector, "<set-?>");
        this.dateSelector = dateSelector;
    }

    @Override
    public void addBodyLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        // Read back by getContentLayout.
        this.milesAndCashHolder = linearLayout;
    }

    @Override
    public void addFrameLayout(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        // Read back by getRootFrame.
        this.flexDateContainer = frameLayout;
    }

    @Override
    public void addMilesSelector(MilesFieldSelector milesFieldSelector) {
        Intrinsics.checkNotNullParameter(milesFieldSelector, "<set-?>");
        this.milesAndCashSelector = milesFieldSelector;
    }

    // This container is not kept by the fragment.
    @Override
    public void addDetailLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    @Override
    public void addFrameContainer(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        // Read back by getOverlayFrame.
        this.currencyPrefContainer = frameLayout;
    }

    // This container is not kept by the fragment.
    @Override
    public void addFooterLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    // This container is not kept by the fragment.
    @Override
    public void addInfoLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    @Override
    public void addSecondaryFieldSelector(FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        // Read back by getSecondaryFieldSelector.
        this.cabinSelector = fieldSelector;
    }

    @Override
    public void addRelativeContainer(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        // Read back by getRelativeContainer.
        this.mainContainer = relativeLayout;
    }

    @Override
    public void addSecondaryToggle(ToggleView toggleView) {
        Intrinsics.checkNotNullParameter(toggleView, "<set-?>");
        // Read back by getToggleView.
        this.flexibleDateSwitch = toggleView;
    }

    @Override
    public KeyboardVisibilityListener getKeyboardListener() {
        return this.keyboardListener;
    }

    @Override
    public void setKeyboardListener(KeyboardVisibilityListener keyboardListener) {
        // Accepts null, which clears the stored keyboard listener.
        this.keyboardListener = keyboardListener;
    }

    @Override
    public void setStateListener(StateListener stateListener) {
        this.presenter = stateListener;
    }

    /**
     * Accepts null, which leaves getFooterBar returning null and onActivityCreated reporting nothing.
     */
    public void setCallbacks(ScreenTracker screenTracker) {
        this.callbacks = screenTracker;
    }

    @Override
    public void setHeaderListener(MultiCityController controller) {
        Intrinsics.checkNotNullParameter(controller, "<set-?>");
        // Any MultiCityController is accepted; onViewCreated passes the binding's MultiCityView.
        this.multiCityView = controller;
    }

    @Override
    public void setBannerListener(LoadingDialog loadingDialog) {
        // Accepts null, which leaves getBannerView returning null.
        this.loadingDialog = loadingDialog;
    }

    @Override
    public LoadingDialog getBannerView() {
        return this.loadingDialog;
    }

    @Override
    public void setTabListener(SearchViewModel handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        // Only setter of searchStateHandler, which getTabListener needs.
        this.searchStateHandler = handler;
    }

    /**
     * After super.onActivityCreated, reports the fixed tag "search_page_fragment" to the callbacks. An instance
     * made without the factory has no callbacks, so nothing is reported.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ScreenTracker screenTracker = getFooterBar();
        if (screenTracker != null) {
            screenTracker.onNavigationTag("search_page_fragment");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards only when there is an intent and the presenter has been built; super runs in
        // every case, after the forwarding.
        if (intent != null) {
            SearchPresenter searchPresenter = this.searchPresenter;
            if (searchPresenter != null) {
                searchPresenter.onActivityResult(resultCode, requestCode, intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the inflater must be non-null; the container and saved state may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = getContext();
        // When no context is attached, the older safeContext value is kept, and onViewCreated then
        // throws only if none was ever stored.
        if (context != null) {
            this.safeContext = context;
        }
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = SearchPageBinding.inflate(layoutInflater, viewGroup, false);
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Forwards to the presenter only once onViewCreated has created it; an earlier call is skipped
     * without error. onResume, onStart and onStop below follow the same rule.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SearchPresenter searchPresenter = this.searchPresenter;
        if (searchPresenter != null) {
            searchPresenter.onDestroyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SearchPresenter searchPresenter = this.searchPresenter;
        if (searchPresenter != null) {
            // Presenter work that belongs to the resumed state is enabled here, on every resume.
            searchPresenter.enableLowFareFetch();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SearchPresenter searchPresenter = this.searchPresenter;
        if (searchPresenter != null) {
            // Runs on every start, so the presenter's onResume follows each return to the started
            // state.
            searchPresenter.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SearchPresenter searchPresenter = this.searchPresenter;
        if (searchPresenter != null) {
            // Paired with onStart, so each start is matched by one presenter pause on stop.
            searchPresenter.onPause();
        }
    }

    /**
     * The fragment is itself a ScreenTracker but ignores both kinds of tag beyond rejecting null.
     * Tags reach the outside only through the callbacks field, in onActivityCreated.
     */
    @Override
    public void onNavigationTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public void onSelectionTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    /**
     * Wiring order matters: every binding view is handed to its setter before the presenter is
     * built, so the getters it may use no longer throw. Three containers are passed only for their
     * null checks and not kept.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The main container goes first; the rest follow in the layout's top-to-bottom grouping.
        RelativeLayout relativeLayout = getBinding().mainContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.mainContainer");
        addRelativeContainer(relativeLayout);
        PageHeader header = getBinding().pageHeader;
        Intrinsics.checkNotNullExpressionValue(header, "binding.pageHeader");
        addPageHeader(header);
        TabView tabs = getBinding().tabView;
        Intrinsics.checkNotNullExpressionValue(tabs, "binding.tabView");
        addTabView(tabs);
        TextView textView = getBinding().passengerTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.passengerTitle");
        addTitleText(textView);
        TextView cabinTitleView = getBinding().cabinTitle;
        Intrinsics.checkNotNullExpressionValue(cabinTitleView, "binding.cabinTitle");
        addPriceText(cabinTitleView);
        // An AirportSelector is passed where an AirportSelectorContract is expected, and below a
        // MultiCityView where a MultiCityController is expected. The binding's view types must
        // keep those supertypes for this to compile.
        AirportSelector airportSelector = getBinding().airportSelector;
        Intrinsics.checkNotNullExpressionValue(airportSelector, "binding.airportSelector");
        addPriceSummary(airportSelector);
        // From here on, each widget is null-checked against the binding before its setter stores
        // it.
        DateSelector selector = getBinding().dateSelector;
        Intrinsics.checkNotNullExpressionValue(selector, "binding.dateSelector");
        addDateSelector(selector);
        FieldSelector fieldSelector = getBinding().passengerSelector;
        Intrinsics.checkNotNullExpressionValue(fieldSelector, "binding.passengerSelector");
        addFieldSelector(fieldSelector);
        FieldSelector cabinFieldSelector = getBinding().cabinSelector;
        Intrinsics.checkNotNullExpressionValue(cabinFieldSelector, "binding.cabinSelector");
        addSecondaryFieldSelector(cabinFieldSelector);
        ToggleView toggleView = getBinding().flexSwitch;
        Intrinsics.checkNotNullExpressionValue(toggleView, "binding.flexSwitch");
        addSecondaryToggle(toggleView);
        ToggleView currencyToggle = getBinding().currencySwitch;
        Intrinsics.checkNotNullExpressionValue(currencyToggle, "binding.currencySwitch");
        addToggleView(currencyToggle);
        ActionButton actionButton = getBinding().searchButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.searchButton");
        addActionButton(actionButton);
        // The cabin holder goes to addSummaryRow and is read back by getInfoLayout.
        LinearLayout linearLayout = getBinding().cabinHolder;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.cabinHolder");
        addSummaryRow(linearLayout);
        TextView milesTitleView = getBinding().milesAndCashTitle;
        Intrinsics.checkNotNullExpressionValue(milesTitleView, "binding.milesAndCashTitle");
        addDescriptionText(milesTitleView);
        LinearLayout milesHolder = getBinding().milesAndCashHolder;
        Intrinsics.checkNotNullExpressionValue(milesHolder, "binding.milesAndCashHolder");
        addBodyLayout(milesHolder);
        MilesFieldSelector milesFieldSelector = getBinding().milesAndCashSelector;
        Intrinsics.checkNotNullExpressionValue(milesFieldSelector, "binding.milesAndCashSelector");
        addMilesSelector(milesFieldSelector);
        LinearLayout paymentsLayout = getBinding().paymentsHolder;
        Intrinsics.checkNotNullExpressionValue(paymentsLayout, "binding.paymentsHolder");
        addContentLayout(paymentsLayout);
        PaymentsFieldSelector paymentsFieldSelector = getBinding().paymentsSelector;
        Intrinsics.checkNotNullExpressionValue(paymentsFieldSelector, "binding.paymentsSelector");
        addPaymentsSelector(paymentsFieldSelector);
        TextView paymentTitleView = getBinding().paymentTitle;
        Intrinsics.checkNotNullExpressionValue(paymentTitleView, "binding.paymentTitle");
        addSubtitleText(paymentTitleView);
        TextInput textInput = getBinding().corporateCodeInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "binding.corporateCodeInput");
        addTextInput(textInput);
        TextInput promoInput = getBinding().promoCodeInput;
        Intrinsics.checkNotNullExpressionValue(promoInput, "binding.promoCodeInput");
        addSearchInput(promoInput);
        NestedScrollView nestedScrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.scrollView");
        addScrollContent(nestedScrollView);
        // These three containers are not stored by their setters, so no getter can return them.
        LinearLayout scrollContainer = getBinding().scrollViewContainer;
        Intrinsics.checkNotNullExpressionValue(scrollContainer, "binding.scrollViewContainer");
        addDetailLayout(scrollContainer);
        LinearLayout selectorContainer = getBinding().selectorContainer;
        Intrinsics.checkNotNullExpressionValue(selectorContainer, "binding.selectorContainer");
        addFooterLayout(selectorContainer);
        LinearLayout passengerHolder = getBinding().passengerHolder;
        Intrinsics.checkNotNullExpressionValue(passengerHolder, "binding.passengerHolder");
        addInfoLayout(passengerHolder);
        FrameLayout frameLayout = getBinding().flexDateContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flexDateContainer");
        addFrameLayout(frameLayout);
        FrameLayout currencyFrame = getBinding().currencyPrefContainer;
        Intrinsics.checkNotNullExpressionValue(currencyFrame, "binding.currencyPrefContainer");
        addFrameContainer(currencyFrame);
        // setHeaderListener must run before the presenter is built, because getHeaderController
        // throws until it has.
        MultiCityView multiCity = getBinding().multiCityView;
        Intrinsics.checkNotNullExpressionValue(multiCity, "binding.multiCityView");
        setHeaderListener(multiCity);
        // safeContext is filled in onCreateView only when getContext() returned non-null; if it never was,
        // this throws rather than passing null to the presenter.
        Context storedContext = this.safeContext;
        if (storedContext != null) {
            context = storedContext;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            context = null;
        }
        // The fragment is passed twice, once for each role the presenter's constructor takes; the
        // presenter replaces any earlier one on each new view.
        this.searchPresenter = new SearchPresenter(context, this, this);
        // getArguments may be null for a fragment created by the Factory, since create sets no
        // arguments.
        this.searchPresenter.onViewCreated(getArguments());
    }

    /**
     * Builds fragments with callbacks already attached, so onActivityCreated has a tracker to
     * notify.
     */
    public static final class Factory {
        private Factory() {
        }

        public final SearchPageFragment create(ScreenTracker fragmentCallbacks) {
            // Unlike setCallbacks, this rejects null callbacks before building the fragment.
            Intrinsics.checkNotNullParameter(fragmentCallbacks, "fragmentCallbacks");
            SearchPageFragment searchPageFragment = new SearchPageFragment();
            searchPageFragment.setCallbacks(fragmentCallbacks);
            return searchPageFragment;
        }

        /**
         * Extra constructor, used by the Companion field with a null marker; it only delegates to
         * the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
