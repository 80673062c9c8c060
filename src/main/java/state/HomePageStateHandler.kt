package state

import android.view.View
import app.home.CardPageTransformer
import app.home.CardPagerAdapter
import app.home.WrapContentViewPager
import page.PageCallbacks

/**
 * Shows the home page's cards: one card pager (as tall as its tallest card, with the carousel
 * effect) in the page's injection layout, holding the card views; no pager when there are no cards.
 */
class HomePageStateHandler @JvmOverloads constructor(
    private val page: PageCallbacks,
    private var pager: WrapContentViewPager? = null
) {
    val cardPager: WrapContentViewPager? get() = pager

    fun showCards(cards: List<View>) {
        val container = page.layoutForInjection
        if (cards.isEmpty()) {
            pager?.let { container.removeView(it) }
            pager = null
            return
        }
        val current = pager ?: WrapContentViewPager(container.context).also {
            it.id = View.generateViewId()
            it.setPageTransformer(false, CardPageTransformer())
            container.addView(it)
            pager = it
        }
        // A new adapter rebuilds every page (CardPagerAdapter keeps the pages it has made).
        current.adapter = CardPagerAdapter(cards)
    }
}
