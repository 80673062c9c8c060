package app.ui;

import android.content.DialogInterface;

/**
 * Shared listener with no state; any dialog button using it only closes the dialog.
 */
final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
