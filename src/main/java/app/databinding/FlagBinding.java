package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/** A country flag in a frame, as contact_details.xml holds it (a FrameLayout with one ImageView). */
public final class FlagBinding {
    public final FrameLayout iconFrame;
    public final ImageView iconImage;

    private FlagBinding(FrameLayout iconFrame) {
        this.iconFrame = iconFrame;
        this.iconImage = (ImageView) iconFrame.getChildAt(0);
    }

    public FrameLayout getRoot() {
        return iconFrame;
    }

    public static FlagBinding bind(FrameLayout frame) {
        return new FlagBinding(frame);
    }
}
