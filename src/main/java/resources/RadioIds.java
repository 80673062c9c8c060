package resources;

import app.R;

public final class RadioIds {
    private RadioIds() {
    }

    /** The calendar footer's cash button. */
    public static final int cashRadioId = R.id.currencyRadioButton;
}
