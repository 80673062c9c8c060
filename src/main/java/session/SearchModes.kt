package session

/**
 * The pay-with-miles choice handed to the search page (MilesPresenter's redeem sets it; the search
 * page's SearchState.isPayWithMiles is meant to read this same flag).
 */
object SearchModes {
    private var payWithMiles = false
    @JvmStatic fun isPayWithMiles(): Boolean = payWithMiles
    @JvmStatic fun setPayWithMiles(value: Boolean) { payWithMiles = value }
}
