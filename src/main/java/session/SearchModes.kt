package session

import app.search.state.SearchState

/** The pay-with-miles choice handed to the search page: the search page's own flag, SearchState.isPayWithMiles. */
object SearchModes {
    @JvmStatic fun isPayWithMiles(): Boolean = SearchState.isPayWithMiles
    @JvmStatic fun setPayWithMiles(value: Boolean) { SearchState.isPayWithMiles = value }
}
