/*
 * Describes a holder for the search-form screen. Implementations receive each widget through an
 * add… method, return widgets through getters, and keep listener objects through set/get pairs.
 * The default methods at the end add a second set of names that forward to these base methods. An
 * implementation therefore writes only the base methods, and callers can use either name to reach
 * the same object.
 */
package app.ui.listeners;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.common.KeyboardVisibilityListener;
import app.recentsearch.RecentSearchDialog;
import app.searchdata.SearchViewModel;

import calendar.dialog.CalendarDialogFragment;

import com.dalrotia.mdp.searchpage.multicity.MultiCityView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;
import com.dalrotia.mdp.uikit.milesfieldselector.MilesFieldSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.paymentsFieldSelector.PaymentsFieldSelector;
import com.dalrotia.mdp.uikit.tabview.TabView;

import listener.StateListener;

import multicity.MultiCityController;

import dialog.LoadingDialog;

import u9.AirportSelectorContract;

import tracking.ScreenTracker;

public interface TripScreenViews {

    /**
     * Nothing here says whether a getter may return null before its matching add… call; that
     * depends on the implementation.
     */
    NestedScrollView getScrollView();

    LinearLayout getContentLayout() ;

    TextView getLabelText();

    TextView getValueText();

    FieldSelector getPrimaryFieldSelector();

    FieldSelector getSecondaryFieldSelector();

    TextInput getSecondaryTextInput();

    TextInput getTextInput();

    PageHeader getPageHeader();

    ToggleView getSecondaryToggle();

    ToggleView getToggleView();

    TabView getTabView();

    ActionButton getActionButton();

    MilesFieldSelector getMilesSelector();

    public FrameLayout getRootFrame();

    LinearLayout  getFooterLayout();

    LinearLayout  getInfoLayout();

    FrameLayout getOverlayFrame();

    RelativeLayout getRelativeContainer();

    DateSelector getDateSelector() ;

    public ScreenTracker getFooterBar();

    PaymentsFieldSelector getPaymentsSelector();

    AirportSelectorContract getPriceSummary();

    MultiCityController getHeaderController();

    void addTitleText(TextView titleText);

    TextView getCaptionText();

    TextView getTitleText();

    CalendarDialogFragment   getSummaryView();

    LoadingDialog getBannerView();
    void addSearchInput(TextInput searchInput);
    void addFieldSelector(FieldSelector fieldSelector);
    void addBodyLayout(LinearLayout linearLayout);
    void addActionButton(ActionButton actionButton);
    void addDateSelector(DateSelector dateSelector);
    void addPaymentsSelector(PaymentsFieldSelector paymentsFieldSelector);
    void addPriceText(TextView priceText);
    void addRelativeContainer(RelativeLayout relativeLayout);

    void addToggleView(ToggleView toggle);

    void addScrollContent(NestedScrollView scrollView);

    void addInfoLayout(LinearLayout infoLayout);
    void addContentLayout(LinearLayout infoLayout);
    void addPageHeader(PageHeader pageHeader);
    void addTabView(TabView tabView);

    void addTextInput(TextInput textInput);

    void addSubtitleText(TextView subtitleText);

    void addMilesSelector(MilesFieldSelector milesFieldSelector);

    void addSecondaryToggle(ToggleView secondaryToggle) ;

    void addFrameLayout(FrameLayout frameLayout);
    void addFrameContainer(FrameLayout frameContainer) ;
    void addFooterLayout( LinearLayout linearLayout);
    void addPriceSummary(AirportSelectorContract priceSummary);
    void addSecondaryFieldSelector(FieldSelector secondaryFieldSelector);

    void addDetailLayout( LinearLayout linearLayout);
    void addDescriptionText(TextView descriptionText);

    void addSummaryRow(LinearLayout layout) ;

    RecentSearchDialog getPriceListener() ;

    /**
     * getSearchViewModel and setSearchViewModel forward to this pair, so both sets of names read
     * and write the same object.
     */
    void setTabListener(SearchViewModel  tabListener );


    SearchViewModel getTabListener();

    /**
     * setCalendarDialog writes through this method while getCalendarDialog reads getSummaryView,
     * so the two round-trip only if the implementation links them.
     */
    void setSummaryListener(CalendarDialogFragment calendarDialogFragment);

    void setStateListener(StateListener  stateListener );

    StateListener getStateListener();

    /**
     * setRecentSearchDialog forwards here, and getRecentSearchDialog reads getPriceListener.
     */
    public void setPriceListener(RecentSearchDialog  priceListener );

    /**
     * setLoadingDialog writes here while getLoadingDialog reads getBannerView; as with the
     * calendar dialog, the implementation must connect the two.
     */
    void setBannerListener(LoadingDialog loadingDialog);

    /**
     * No default forwards to this setter; getMultiCityView reads getHeaderController instead.
     */
    void setHeaderListener(MultiCityController headerController);

    KeyboardVisibilityListener getKeyboardListener();

    void setKeyboardListener(KeyboardVisibilityListener keyboardListener);

    // The names the search presenter reads these parts by.
    default SearchViewModel getSearchViewModel() { return getTabListener(); }
    default void setSearchViewModel(SearchViewModel viewModel) { setTabListener(viewModel); }
    default CalendarDialogFragment getCalendarDialog() { return getSummaryView(); }
    default void setCalendarDialog(CalendarDialogFragment dialog) { setSummaryListener(dialog); }
    default RecentSearchDialog getRecentSearchDialog() { return getPriceListener(); }
    default void setRecentSearchDialog(RecentSearchDialog dialog) { setPriceListener(dialog); }
    default LoadingDialog getLoadingDialog() { return getBannerView(); }
    default void setLoadingDialog(LoadingDialog dialog) { setBannerListener(dialog); }
    default ScreenTracker getFragmentCallbacks() { return getFooterBar(); }
    /**
     * The cast throws ClassCastException when getHeaderController returns a controller that is not
     * a MultiCityView; null passes through unchanged.
     */
    default MultiCityView getMultiCityView() { return (MultiCityView) getHeaderController(); }
    default AirportSelectorContract getAirportSelector() { return getPriceSummary(); }
    /**
     * The promo code maps to the secondary text input, and the corporate code to getTextInput.
     */
    default TextInput getPromoCodeInput() { return getSecondaryTextInput(); }
    default TextInput getCorporateCodeInput() { return getTextInput(); }
    /**
     * These layout defaults widen the concrete layouts to View, so callers that need LinearLayout
     * or FrameLayout methods must use the base getter.
     */
    default View getPaymentOptionLayout() { return getContentLayout(); }
    default View getFlexDatesLayout() { return getRootFrame(); }
    default View getCurrencyLayout() { return getOverlayFrame(); }
    default View getCabinLayout() { return getInfoLayout(); }
    default View getPaymentCardLayout() { return getFooterLayout(); }
    /**
     * getPageLayout and getSnackbarAnchor both return getRelativeContainer, so they are the same
     * view.
     */
    default View getPageLayout() { return getRelativeContainer(); }
    default View getSnackbarAnchor() { return getRelativeContainer(); }
    default TextView getPaymentOptionTitle() { return getLabelText(); }
    default TextView getPaymentCardTitle() { return getCaptionText(); }
    default TextView getPaxTitle() { return getTitleText(); }
    default TextView getCabinTitle() { return getValueText(); }
    /**
     * Passenger selection uses the primary FieldSelector, and cabin selection the secondary one.
     */
    default FieldSelector getPaxSelector() { return getPrimaryFieldSelector(); }
    default FieldSelector getCabinSelector() { return getSecondaryFieldSelector(); }
    default PaymentsFieldSelector getPaymentCardSelector() { return getPaymentsSelector(); }
    /**
     * Named as check boxes but typed as ToggleView: currency uses the secondary toggle, and flex
     * dates the main one.
     */
    default ToggleView getCurrencyCheckBox() { return getSecondaryToggle(); }
    default ToggleView getFlexDatesCheckBox() { return getToggleView(); }
    default ActionButton getSearchButton() { return getActionButton(); }
}
