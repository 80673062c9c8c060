package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter whose cards list holds the page views themselves; every element must be a View or
 * the casts in instantiateItem and destroyItem throw ClassCastException.
 */
public final class CardPagerAdapter extends PagerAdapter {
    private List<? extends Object> cards;

    public CardPagerAdapter(List<? extends Object> cardsToBeInjected) {
        this.cards = cardsToBeInjected;
    }

    // Detaches the card view of the given position from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object any) {
        container.removeView((View) this.cards.get(position));
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list element is both added as the page and returned as its key, which is why
        // isViewFromObject can compare by identity.
        container.addView((View) this.cards.get(position));
        return this.cards.get(position);
    }

    public final void setCards(List<? extends Object> cardsToBeInjected) {
        this.cards = cardsToBeInjected;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object any) {
        return view == any;
    }
}
