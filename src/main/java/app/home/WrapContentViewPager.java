/*
 * Makes a ViewPager take the height of its tallest page instead of the height its parent offers.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context) {
        super(context);
    }

    // Measures every page without a height limit and uses the tallest one as the exact height.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = View.MeasureSpec.EXACTLY;
        int childCount = getChildCount();
        int i = 0;
        int h = 0;
        if (childCount > 0) {
            do {
                int index = i;
                i++;
                View childAt = getChildAt(index);
                // makeMeasureSpec(0, 0) builds an UNSPECIFIED spec, so each child reports its
                // natural height at the pager's width spec.
                childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                int height = childAt.getMeasuredHeight();
                if (height > h) {
                    h = height;
                }
            } while (i < childCount);
        }
        // With no children h stays 0, so the pager ends up measured zero pixels tall.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(h, mode));
    }
}
