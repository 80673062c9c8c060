package app.search

/** Search-page modes that outlive one screen, and the airports' city names ("City, Country") by airport code. */
object SearchModes {
    /** On while the recent-search list is open; a picked recent search turns it off (setRecentSearchEnabled). */
    var isRecentSearchEnabled: Boolean = false

    private val cityNames = HashMap<String?, String>()

    @JvmStatic fun getCityNames(): Map<String?, String> = cityNames

    @JvmStatic fun setCityNames(names: Map<String, String>) {
        cityNames.clear()
        cityNames.putAll(names)
    }
}
