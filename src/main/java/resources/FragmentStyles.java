package resources;

import app.R;

/** Styles for dialog fragments: their theme and their window animation. */
public final class FragmentStyles {
    public static final int dialogTheme = R.style.DialogTheme;
    public static final int DIALOG_STYLE = dialogTheme;
    public static final int dialogAnimation = R.style.DialogAnimation;
    public static final int DIALOG_ANIMATION = dialogAnimation;

    private FragmentStyles() {}
}
