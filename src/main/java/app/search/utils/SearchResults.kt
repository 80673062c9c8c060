package app.search.utils

import actions.NavigationEvent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.availability.AvailabilityResponse
import app.store.AppStoreHolder
import java.lang.ref.WeakReference

/** Opens a search's results page in the web container (POST of the search parameters). */
fun handleSearchResponse(activity: FragmentActivity?, response: AvailabilityResponse) {
    val data = response.webViewData
    val extras = Bundle().apply {
        putString("WV_REQ_URL", data.url)
        putString("WV_REQ_PARAMS", data.params)
        putString("WV_TITLE", data.title)
        putString("WV_TYPE", data.type)
        putString("WV_SOURCE", "SEARCH")
    }
    AppStoreHolder.getAppStore().dispatch(NavigationEvent("SEARCH", "WEB_VIEW", WeakReference(activity as? AppCompatActivity), extras))
}
