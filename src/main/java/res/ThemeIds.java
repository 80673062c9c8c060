/*
 * Collects colour resource ids as constants for theming.
 */
package res;

import app.R;

/** Colour resources the screens and dialogs are themed with. */
public final class ThemeIds {
    public static final int headerBackground = R.color.headerBackground;
    public static final int screenColor = R.color.screenColor;
    public static final int dialogColor = R.color.dialogColor;
    /**
     * Holds dialogColor's colour id, not a style id.
     */
    public static final int DIALOG_THEME = dialogColor;
    public static final int switchThumbDefault = R.color.switchThumbDefault;
    public static final int switchTrackDefault = R.color.switchTrackDefault;

    private ThemeIds() {}
}
