/*
 * Builds a passenger-type row entirely in code, without a layout file. A vertical container holds
 * a horizontal row and, beneath it, a one-pixel divider. The row holds a text column that fills
 * the free width, a 48x48 info icon and a CounterView. Callers reach the parts through getters.
 * The enable and disable methods change only alpha and clickability; the info click shows the
 * row's info text in a toast.
 */
package paxselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrotia.mdp.uikit.counterview.CounterView;

import es.dmoral.toasty.Toasty;
import model.PaxInfoType;

/** One passenger-type row: title, description, optional info icon and a counter, with a divider below. */
public class PaxSelectorView extends LinearLayout {
    private final TextView paxTypeTitle;
    private final TextView paxTypeDescription;
    private final ImageView paxTypeInfoIcon;
    private final CounterView counterView;
    private final View paxTypeDivider;

    /**
     * Sizes given as plain ints in LayoutParams are pixels, so the icon is 48x48 px and the
     * divider is 1 px tall.
     */
    public PaxSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        paxTypeTitle = new TextView(context);
        paxTypeDescription = new TextView(context);
        texts.addView(paxTypeTitle);
        texts.addView(paxTypeDescription);
        // A width of 0 with weight 1 lets the texts take whatever space the icon and counter
        // leave.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        paxTypeInfoIcon = new ImageView(context);
        paxTypeInfoIcon.setClickable(true);
        row.addView(paxTypeInfoIcon, new LayoutParams(48, 48));
        counterView = new CounterView(context, null);
        row.addView(counterView);
        addView(row);
        paxTypeDivider = new View(context);
        addView(paxTypeDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // These are the view's own default parameters; a parent that adds it with other parameters
        // replaces them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Kotlin-default form: bit 2 leaves the attributes null. */
    public PaxSelectorView(Context context, AttributeSet attrs, int mask, Object marker) {
        // When mask bit 2 is set, attrs is dropped and null is passed on. The marker is ignored.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public CounterView getCounterView() { return counterView; }
    public TextView getPaxTypeTitle() { return paxTypeTitle; }
    public TextView getPaxTypeDescription() { return paxTypeDescription; }
    public ImageView getPaxTypeInfoIcon() { return paxTypeInfoIcon; }
    public View getPaxTypeDivider() { return paxTypeDivider; }

    /** A tap on the info icon shows the type's info text. */
    public void setDefaultInfoIconClick(PaxInfoType info) {
        // The info row is captured when this is called, and calling again replaces the listener.
        // The text is never null, because PaxInfoType stores "" in place of null.
        paxTypeInfoIcon.setOnClickListener(v -> Toasty.info(getContext(), info.getInfoText(), Toast.LENGTH_LONG, false).show());
    }

    /**
     * The four button methods only set the alpha to 1 or 0.4; they leave the button's clickability
     * as it is.
     */
    public void enableMinusButton() { setButton(counterView.getMinusButtonView(), true); }
    public void disableMinusButton() { setButton(counterView.getMinusButtonView(), false); }
    public void enablePlusButton() { setButton(counterView.getPlusButtonView(), true); }
    public void disablePlusButton() { setButton(counterView.getPlusButtonView(), false); }

    /** A disabled counter is shown dimmed and answers taps with the restriction message. */
    public void enableCounter() {
        // This sets the clickability of the counter container only; the plus and minus buttons
        // keep their own state.
        counterView.setClickable(true);
        counterView.setAlpha(1f);
    }

    public void disableCounter() {
        counterView.setClickable(false);
        // Uses the same 0.4 alpha as a disabled plus or minus button.
        counterView.setAlpha(0.4f);
    }

    private static void setButton(View button, boolean enabled) {
        button.setAlpha(enabled ? 1f : 0.4f);
    }
}
