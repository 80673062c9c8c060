package app.search

/** Search-wide settings; the airports' city names ("City, Country") by airport code. */
object SearchModes {
    private val cityNames = HashMap<String?, String>()

    @JvmStatic fun getCityNames(): Map<String?, String> = cityNames

    @JvmStatic fun setCityNames(names: Map<String, String>) {
        cityNames.clear()
        cityNames.putAll(names)
    }
}
