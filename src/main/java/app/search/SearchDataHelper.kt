package app.search

import app.model.SearchData

/** Keys derived from a search. */
object SearchDataHelper {
    /** The destination image of a search: "img_dest_" + its (last) arrival airport code, or null without one. */
    @JvmStatic
    fun getImageKey(searchData: SearchData): String? {
        val code = searchData.multiCitySegments.lastOrNull()?.destination?.takeIf { it.isNotEmpty() }
            ?: searchData.airports.arrivalCode
        return if (code.length == 3) "img_dest_$code" else null
    }
}
