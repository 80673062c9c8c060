package locale;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Layout direction of the app's current language. */
public final class LocaleUtils {
    private LocaleUtils() {}

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
