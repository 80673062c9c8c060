package session

/**
 * The pay-with-miles choice handed to the search page (MilesPresenter's redeem sets it; the search
 * page's SearchState.isPayWithMiles is meant to read this same flag).
 */
object SearchModes {
    @JvmStatic var isPayWithMiles: Boolean = false
    @JvmStatic fun setPayWithMiles(value: Boolean) { isPayWithMiles = value }
}
