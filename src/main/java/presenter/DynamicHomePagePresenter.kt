package presenter

import android.content.Context
import app.home.HomePageFragment
import base.HostActivity
import page.PageCallbacks

/** The home page with dynamic cards: the place the geocoder finds is also shown under the welcome. */
class DynamicHomePagePresenter(context: Context?, fragment: HomePageFragment, activity: HostActivity?, page: PageCallbacks) :
    HomePagePresenter(context, fragment, activity, page) {

    override fun onKeywordSelected(keyword: String) {
        super.onKeywordSelected(keyword)
        page.welcomeText2.text = keyword
    }
}
