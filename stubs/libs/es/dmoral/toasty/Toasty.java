// Stand-in for the Toasty library (es.dmoral.toasty, published on JitPack, which no registry here
// serves): only the static factories the app calls. Each makes a real Toast with the given text;
// Toasty's coloured, iconed toast view is not drawn.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {}

    /** An information toast of the given duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    /** A plain short toast. */
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
