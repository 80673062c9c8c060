/*
 * Places two columns side by side, each a title above a date, for the departure and the return.
 * focusDeparture and focusReturn mark the active date by opacity alone: full for it and half for
 * the other. The constructor starts on the departure.
 */
package com.dalrotia.mdp.uikit.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Departure and return date fields of a round trip; the focused one takes the next picked day. */
public class DatePicker extends LinearLayout {
    private final TextView departureTitle;
    private final TextView departureDate;
    private final TextView returnTitle;
    private final TextView returnDate;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        departureTitle = new TextView(context);
        departureDate = new TextView(context);
        returnTitle = new TextView(context);
        returnDate = new TextView(context);
        // Content descriptions go on the two date fields only, not on the titles.
        departureDate.setContentDescription("txt_departure_date");
        returnDate.setContentDescription("txt_return_date");
        // Width 0 with weight 1 in both columns splits the row evenly, whatever the text lengths.
        addView(column(context, departureTitle, departureDate), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(column(context, returnTitle, returnDate), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Sets the starting opacities; without this call both dates would show at full opacity.
        focusDeparture();
    }

    private static LinearLayout column(Context context, TextView title, TextView date) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.addView(title);
        column.addView(date);
        return column;
    }

    public TextView getDepartureTitle() { return departureTitle; }
    public TextView getDepartureDate() { return departureDate; }
    public TextView getReturnTitle() { return returnTitle; }
    public TextView getReturnDate() { return returnDate; }

    public void focusDeparture() {
        departureDate.setAlpha(1f);
        returnDate.setAlpha(0.5f);
    }

    public void focusReturn() {
        departureDate.setAlpha(0.5f);
        returnDate.setAlpha(1f);
    }
}
