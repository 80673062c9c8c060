package app.search

import app.search.model.Cabin
import config.RemoteConfig
import org.json.JSONArray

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

    /** Miles modes of the search (the pay-with-miles choice): award converter and miles-and-cash slider. */
    var isAwardConverter: Boolean = false
    var isNgSlider: Boolean = false

    /** The airports the search offers, as {"array": [{"code", "name"}, ...]}, or null. */
    fun getJsonArrayAirports(): String? = RemoteConfig.getValue("favAirportsList").ifEmpty { null }

    /** The cabins (commercial fare families) searches choose from; the first is the default. */
    fun getFareFamily(): List<Cabin> = RemoteConfig.getValue("fareFamilyList").ifEmpty { "[]" }.let { text ->
        JSONArray(text).let { list -> (0 until list.length()).map { list.getJSONObject(it).run { Cabin(optString("code"), optString("name")) } } }
    }
    fun getDefaultCabin(): Cabin = getFareFamily().firstOrNull() ?: Cabin()
    fun getClassType(): String = getDefaultCabin().name
}
