/*
 * Inflates the calendar screen and looks up its header, date picker and calendar view. It also
 * looks up the bottom bar with the currency and miles radio choice, the price texts and the done
 * button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.dalrotia.mdp.calendarkit.calendar.CalendarPickerView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.datepicker.DatePicker;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** View binding of layout/calendar.xml. */
public final class CalendarBinding {
    /**
     * There is no separate root field: the layout root itself is kept here and returned by
     * getRoot.
     */
    public final RelativeLayout calendarLayout;
    public final PageHeader calendarHeader;
    public final DatePicker datePicker;
    public final CalendarPickerView calendarView;
    public final ConstraintLayout calendarBottomBar;
    /**
     * Typed RadioGroup despite its name; the two RadioButton fields below are looked up
     * independently from root.
     */
    public final RadioGroup priceInfoRadioButton;
    public final RadioButton currencyRadioButton;
    public final RadioButton milesRadioButton;
    public final ConstraintLayout priceContainer;
    public final TextView fromLabel;
    public final TextView priceText;
    public final TextView oneWayPriceLabel;
    public final ActionButton calendarDoneButton;

    private CalendarBinding(RelativeLayout root) {
        calendarLayout = root;
        calendarHeader = root.findViewById(R.id.calendarHeader);
        datePicker = root.findViewById(R.id.datePicker);
        calendarView = root.findViewById(R.id.calendarView);
        calendarBottomBar = root.findViewById(R.id.calendarBottomBar);
        priceInfoRadioButton = root.findViewById(R.id.priceInfoRadioButton);
        currencyRadioButton = root.findViewById(R.id.currencyRadioButton);
        milesRadioButton = root.findViewById(R.id.milesRadioButton);
        priceContainer = root.findViewById(R.id.priceContainer);
        fromLabel = root.findViewById(R.id.fromLabel);
        priceText = root.findViewById(R.id.priceText);
        oneWayPriceLabel = root.findViewById(R.id.oneWayPriceLabel);
        calendarDoneButton = root.findViewById(R.id.calendarDoneButton);
    }

    public RelativeLayout getRoot() {
        return calendarLayout;
    }

    public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the result is always the layout's own RelativeLayout; a null
        // parent only means no layout params are generated from it.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.calendar, parent, false);
        // Unlike the bindings that call addView whenever attachToParent is true, this one skips
        // attaching when parent is null instead of throwing, even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CalendarBinding(root);
    }
}
