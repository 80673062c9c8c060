/*
 * Lays out a horizontal row of plain text views: a minus button, the value and a plus button. The
 * view holds the value but never changes it on its own. The owner sets the value, wires the
 * buttons through their getters, then calls dispatchCounterChange. That call redraws the value and
 * the minus button's dimming, then passes the value and the change to the listener.
 */
package com.dalrotia.mdp.uikit.counterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A "−  n  +" counter. The owner moves [counterValue] and reports it with dispatchCounterChange(change). */
public class CounterView extends LinearLayout {
    private final TextView minusButtonView;
    private final TextView counterTextView;
    private final TextView plusButtonView;
    private int counterValue;
    private Function2<? super Integer, ? super Integer, Unit> onCounterChange;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        minusButtonView = button(context, "−");
        // The value text stays empty until updateButtonStates or dispatchCounterChange first runs.
        counterTextView = new TextView(context);
        counterTextView.setGravity(Gravity.CENTER);
        // Minimum widths are in pixels: 96 for each button and 80 for the value.
        counterTextView.setMinWidth(80);
        plusButtonView = button(context, "+");
        minusButtonView.setContentDescription("btn_minus");
        plusButtonView.setContentDescription("btn_plus");
        addView(minusButtonView);
        addView(counterTextView);
        addView(plusButtonView);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(96);
        view.setTextSize(22f);
        return view;
    }

    public TextView getCounterTextView() { return counterTextView; }
    public TextView getPlusButtonView() { return plusButtonView; }
    public TextView getMinusButtonView() { return minusButtonView; }
    public int getCounterValue() { return counterValue; }
    public void setCounterValue(int value) { counterValue = value; }

    public void setOnCounterChange(Function2<? super Integer, ? super Integer, Unit> listener) {
        onCounterChange = listener;
    }

    /** Shows the value and dims the minus button at 0. */
    public void updateButtonStates() {
        counterTextView.setText(String.valueOf(counterValue));
        // Any value of 0 or below dims the minus button. For example, 1 gives full opacity, while
        // 0 and -2 give 0.4.
        minusButtonView.setAlpha(counterValue > 0 ? 1f : 0.4f);
    }

    /** Shows the new value and tells the listener (value, change). */
    public void dispatchCounterChange(int change) {
        // Redraws before notifying, so the listener runs with the screen already showing the
        // value. Example: the owner sets 4 and calls with +1, so the text reads 4 and the listener
        // gets (4, 1).
        updateButtonStates();
        if (onCounterChange != null) {
            onCounterChange.invoke(counterValue, change);
        }
    }
}
