/*
 * Pages a fixed list of prebuilt BoardingPassView objects, using each view itself as its page's
 * key. instantiateItem adds the view at that position to the pager and returns it, and
 * isViewFromObject matches by equality. The list is stored as passed, so its order is the page
 * order.
 */
package app.boardingpass;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.voucher.BoardingPassView;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassPagerAdapter extends PagerAdapter {
    private List<BoardingPassView> boardingPasses;

    public BoardingPassPagerAdapter(List<BoardingPassView> boardingPassesToBeInjected) {
        Intrinsics.checkNotNullParameter(boardingPassesToBeInjected, "boardingPassesToBeInjected");
        this.boardingPasses = boardingPassesToBeInjected;
    }

    @Override
    public int getCount() {
        return this.boardingPasses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Holds because instantiateItem returns the same view it adds.
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        container.addView(this.boardingPasses.get(position));
        return this.boardingPasses.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Only detaches the view; it stays in the list and can be added again later.
        container.removeView((View) object);
    }
}
