package app.search.events

import app.events.EventBus

/** Whether the recent-search icon found saved searches. */
sealed class RecentSearchState {
    object Empty : RecentSearchState()
    object Available : RecentSearchState()
    object None : RecentSearchState()
}

/** The search page's state, posted on the app's EventBus under "searchPageState". */
sealed class SearchPageState {
    class Ready : SearchPageState()
}

fun postSearchPageState(state: SearchPageState) = EventBus.post(mapOf("searchPageState" to state))
