/*
 * Shows a translated hint in a popup below a text view. Callers reach it through the static
 * INSTANCE, since the class itself cannot be created.
 */
package helpers;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import config.RemoteConfig;

/** A short hint under a field ("select your return date"), dismissed by a tap outside. */
public final class TooltipHelper {
    public static final Companion INSTANCE = new Companion();

    private TooltipHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(TextView anchor, int offsetY, Context context) {
            TextView text = new TextView(context);
            text.setText(RemoteConfig.INSTANCE.translate("tx_merciapps_cal_select_return"));
            text.setPadding(24, 16, 24, 16);
            // The last argument, false, leaves the popup unfocusable, so it takes no input from
            // the page.
            PopupWindow popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popup.setOutsideTouchable(true);
            // Placed offsetY pixels below the anchor's bottom edge.
            popup.showAsDropDown(anchor, 0, offsetY);
        }
    }
}
