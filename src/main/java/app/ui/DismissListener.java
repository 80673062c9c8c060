package app.ui;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog. */
public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    private DismissListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
