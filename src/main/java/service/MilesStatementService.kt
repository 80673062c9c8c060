package service

import app.model.ActivityDate
import app.model.MilesActivity
import app.model.MonthYear
import app.state.AppEvent
import app.loyalty.claim.ProfileAssistant
import app.store.AppStoreHolder
import event.MilesListEvent
import org.rekotlin.StoreSubscriber
import state.ProfileService

typealias MilesMap = LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>>

/**
 * The miles statement screen's state: the statement windows loaded so far (from the store's
 * loyalty slice, one MilesListEvent per fetch), loading, and the page state.
 */
class MilesStatementService : StoreSubscriber<MilesListEvent?> {
    enum class PageState { CONTENT, ERROR, EMPTY }

    private val windows = ArrayList<MilesMap>()
    private var lastEvent: MilesListEvent? = null
    private var onExpiringMilesText: (String) -> Unit = {}
    private var onMilesUpdated: (MilesMap) -> Unit = {}
    private var onShowLoading: () -> Unit = {}
    private var onHideLoading: () -> Unit = {}
    private var onShowLessVisibility: (Boolean) -> Unit = {}
    var pageState = PageState.CONTENT
        private set

    init {
        // The current slice value is the last screen's statement: only events posted from now on count.
        lastEvent = AppStoreHolder.getAppStore().state.loyalty as? MilesListEvent
        AppStoreHolder.getAppStore().subscribe(this) { it.select { state -> state.loyalty as? MilesListEvent } }
    }

    /** [callback] gets the member's expiring-miles text (as the profile hub words it) at once. */
    fun setOnExpiringMilesText(callback: (String) -> Unit) {
        onExpiringMilesText = callback
        ProfileService().load { profile -> onExpiringMilesText(profile?.let { ProfileAssistant.expiringMilesText(it) }.orEmpty()) }
    }
    fun setOnMilesUpdated(callback: (MilesMap) -> Unit) { onMilesUpdated = callback }
    fun setOnShowLoading(callback: () -> Unit) { onShowLoading = callback }
    fun setOnHideLoading(callback: () -> Unit) { onHideLoading = callback }
    fun setOnShowLessVisibility(callback: (Boolean) -> Unit) { onShowLessVisibility = callback }

    fun startLoading() = onShowLoading()
    fun finishLoading() = onHideLoading()

    override fun newState(state: MilesListEvent?) {
        if (state == null || state === lastEvent) return
        lastEvent = state
        windows.add(state.months)
        publish()
    }

    /** Back to the first window loaded (Show Less). */
    fun refresh() {
        while (windows.size > 1) windows.removeAt(windows.size - 1)
        publish()
    }

    private fun publish() {
        val all = MilesMap()
        windows.forEach { all.putAll(it) }
        onMilesUpdated(all)
        onShowLessVisibility(windows.size > 1)
    }

    fun showContent() { pageState = PageState.CONTENT }
    fun showError() { pageState = PageState.ERROR }

    /** The screen is gone: stop following the store. */
    fun showEmpty() {
        pageState = PageState.EMPTY
        AppStoreHolder.getAppStore().unsubscribe(this)
    }
}
