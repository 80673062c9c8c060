package app.searchdata

import app.events.EventBus
import app.model.SearchData
import app.ui.listeners.TripScreenViews
import io.reactivex.rxjava3.disposables.Disposable

/**
 * While the search page is shown, a search posted on the app's EventBus under "searchData" (e.g. by
 * the chatbot) fills the page.
 */
class SearchEventObserver(private val views: TripScreenViews) {
    private var subscription: Disposable? = null

    fun register() {
        unregister()
        subscription = EventBus.events.subscribe { event ->
            (event["searchData"] as? SearchData)?.let { views.searchViewModel.setSearchData(it) }
        }
    }

    fun unregister() {
        subscription?.dispose()
        subscription = null
    }
}
