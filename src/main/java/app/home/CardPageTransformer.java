/*
 * Scales, shifts and fades each ViewPager page by its offset from the centre page. Pages more than
 * one page width away are made invisible. Pages within that range shrink to no less than 85% and
 * slide back toward the centre.
 */
package app.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CardPageTransformer implements ViewPager.PageTransformer {
    static {
        new Companion();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (((double) position) < -1.0d) {
            view.setAlpha(0.0f);
        } else if (((double) position) <= 1.0d) {
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            float vertMargin = (((float) pageHeight) * (1 - scaleFactor)) / 2.0f;
            float horzMargin = (((float) pageWidth) * (1 - scaleFactor)) / 2.0f;
            if (position < 0.0f) {
                view.setTranslationX(horzMargin - (vertMargin / 2.0f));
            } else {
                view.setTranslationX((-horzMargin) + (vertMargin / 2.0f));
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale 0.85–1 onto alpha 0.5–1: at position 0.1 the scale is 0.9 and alpha is
            // about 0.67, and from position 0.15 outward alpha stays 0.5.
            view.setAlpha(0.5f + (((scaleFactor - 0.85f) / 0.14999998f) * 0.5f));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
