/*
 * Wraps the search_page layout, a RelativeLayout root holding the search form. The form has a
 * header, a tab view, airport and date selectors, and passenger and cabin field selectors. It also
 * has miles-and-cash and payment selectors with their holders and titles, flex-date and currency
 * toggles, their containers, corporate and promo code inputs, a multi-city view, a search button,
 * and a NestedScrollView with its container. Instances come only from inflate, which creates the
 * root and hands it to the private constructor, where every child is resolved once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.R;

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

/** The views of the search page (layout search_page). */
public final class SearchPageBinding {
    /**
     * The inflated RelativeLayout. mainContainer has the same type and is the root itself only if
     * the root carries that id, since findViewById checks the view itself first.
     */
    private final RelativeLayout root;
    public final RelativeLayout mainContainer;
    public final PageHeader pageHeader;
    public final TabView tabView;
    public final TextView passengerTitle;
    public final TextView cabinTitle;
    public final TextView milesAndCashTitle;
    public final TextView paymentTitle;
    public final AirportSelector airportSelector;
    public final DateSelector dateSelector;
    /**
     * passengerSelector and cabinSelector share the FieldSelector type, so only their ids tell
     * them apart. Swapping the ids in the XML would swap these fields without any error.
     */
    public final FieldSelector passengerSelector;
    public final FieldSelector cabinSelector;
    /**
     * The two toggles also share one type, so their ids alone decide which field each view lands
     * in.
     */
    public final ToggleView flexSwitch;
    public final ToggleView currencySwitch;
    public final ActionButton searchButton;
    public final LinearLayout cabinHolder;
    public final LinearLayout milesAndCashHolder;
    public final LinearLayout paymentsHolder;
    public final LinearLayout scrollViewContainer;
    public final LinearLayout selectorContainer;
    public final LinearLayout passengerHolder;
    public final MilesFieldSelector milesAndCashSelector;
    public final PaymentsFieldSelector paymentsSelector;
    public final TextInput corporateCodeInput;
    public final TextInput promoCodeInput;
    public final NestedScrollView scrollView;
    public final FrameLayout flexDateContainer;
    public final FrameLayout currencyPrefContainer;
    public final MultiCityView multiCityView;

    private SearchPageBinding(RelativeLayout root) {
        // The root is stored first. The lookups that follow read only the tree under it, and any
        // id missing from search_page yields a null field without an error here.
        this.root = root;
        this.mainContainer = root.findViewById(R.id.mainContainer);
        this.pageHeader = root.findViewById(R.id.pageHeader);
        this.tabView = root.findViewById(R.id.tabView);
        this.passengerTitle = root.findViewById(R.id.passengerTitle);
        this.cabinTitle = root.findViewById(R.id.cabinTitle);
        this.milesAndCashTitle = root.findViewById(R.id.milesAndCashTitle);
        this.paymentTitle = root.findViewById(R.id.paymentTitle);
        this.airportSelector = root.findViewById(R.id.airportSelector);
        this.dateSelector = root.findViewById(R.id.dateSelector);
        this.passengerSelector = root.findViewById(R.id.passengerSelector);
        this.cabinSelector = root.findViewById(R.id.cabinSelector);
        this.flexSwitch = root.findViewById(R.id.flexSwitch);
        this.currencySwitch = root.findViewById(R.id.currencySwitch);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.cabinHolder = root.findViewById(R.id.cabinHolder);
        this.milesAndCashHolder = root.findViewById(R.id.milesAndCashHolder);
        this.paymentsHolder = root.findViewById(R.id.paymentsHolder);
        this.scrollViewContainer = root.findViewById(R.id.scrollViewContainer);
        this.selectorContainer = root.findViewById(R.id.selectorContainer);
        this.passengerHolder = root.findViewById(R.id.passengerHolder);
        this.milesAndCashSelector = root.findViewById(R.id.milesAndCashSelector);
        this.paymentsSelector = root.findViewById(R.id.paymentsSelector);
        this.corporateCodeInput = root.findViewById(R.id.corporateCodeInput);
        this.promoCodeInput = root.findViewById(R.id.promoCodeInput);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.flexDateContainer = root.findViewById(R.id.flexDateContainer);
        this.currencyPrefContainer = root.findViewById(R.id.currencyPrefContainer);
        this.multiCityView = root.findViewById(R.id.multiCityView);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static SearchPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs a RelativeLayout top element. Inflating with attach false lets parent
        // supply layout params, while the addView below does the attaching.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.search_page, parent, false);
        // A true flag requires a non-null parent. There is no one-argument inflate here, so
        // callers without a parent pass null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchPageBinding(root);
    }
}
