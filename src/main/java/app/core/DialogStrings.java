package app.core;

import app.R;

/** Texts of the dialog that sends the user to the wireless settings to turn NFC on. */
public final class DialogStrings {
    public static final int title = R.string.ebt_nfc_off_title;
    public static final int message = R.string.ebt_nfc_off_message;
    public static final int positiveLabel = R.string.ebt_nfc_off_settings;
    public static final int negativeLabel = R.string.ebt_nfc_off_cancel;

    private DialogStrings() {}
}
