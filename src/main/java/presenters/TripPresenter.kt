/*
 * Sets up the My Trips screen: the translated header, an optional back icon and two tabs, Upcoming
 * and Past. It then asks the filter model to load the trips. The filter model listens only between
 * onResume and onPause.
 */
package presenters

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.searchcontract.HeaderScreen
import config.RemoteConfig
import ui.trips.PastTripFragment
import ui.trips.ScreenPresenter
import ui.trips.UpcomingTripFragment

/** My trips: the page header and the upcoming / past tabs; loads the stored trips into the store. */
class TripPresenter(private val context: Context?, private val screen: HeaderScreen, private val fragment: Fragment) : ScreenPresenter {

    fun start(displayBack: Boolean) {
        screen.header.pageHeaderText.text = RemoteConfig.translate("tx_merciapps_my_trips")
        // The icon is hidden when displayBack is false, but its listener is still attached.
        screen.header.pageHeaderIcon.visibility = if (displayBack) View.VISIBLE else View.GONE
        screen.header.pageHeaderIcon.setOnClickListener { fragment.activity?.onBackPressed() }
        // Titles and fragments pair up by position, so both lists must keep the same order.
        screen.tabPager.setup(fragment.childFragmentManager,
            listOf(RemoteConfig.translate("tx_merciapps_upcoming_trips"), RemoteConfig.translate("tx_merciapps_past_trips")),
            listOf(UpcomingTripFragment(), PastTripFragment()))
        // The load is posted after the tabs exist, so their fragments are in place for the result.
        screen.filterModel.postLoadRequest()
    }

    override fun onResume() = screen.filterModel.register()

    override fun onPause() = screen.filterModel.unregister()
}
