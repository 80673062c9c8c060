package app.boardingpass;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.voucher.BoardingPassView;

import yk.k_2;

/**
 * The pages are the prebuilt views themselves. instantiateItem returns the same view it adds, so
 * each page object is its own view.
 */
public final class BoardingPassPagerAdapter extends PagerAdapter {
    private List<BoardingPassView> boardingPasses;

    public BoardingPassPagerAdapter(List<BoardingPassView> boardingPassesToBeInjected) {
        k_2.e(boardingPassesToBeInjected, "boardingPassesToBeInjected");
        // The list is kept by reference, not copied. Later changes to it change what getCount
        // reports.
        this.boardingPasses = boardingPassesToBeInjected;
    }

    @Override
    public int getCount() {
        return this.boardingPasses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        k_2.e(view, "view");
        k_2.e(object, "object");
        return k_2.a(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        k_2.e(container, "container");
        container.addView(this.boardingPasses.get(position));
        return this.boardingPasses.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        k_2.e(container, "container");
        k_2.e(object, "object");
        container.removeViewAt(position);
    }
}
