package app.search.helper

import model.ConcessionPax

/** Small rules of the search page: trip-type switches, set differences and the picked airports. */
class SearchHelper {
    private val selections = HashMap<Int, String>()

    /** True when the trip type changes from a single trip to multi-city. */
    fun isMultiCitySwitch(from: String, to: String): Boolean = from != "M" && to == "M" && from.isNotEmpty()

    fun difference(first: Set<String>, second: Set<String>): LinkedHashSet<String> = LinkedHashSet(first - second)

    /** Keeps the airport picked for a request code (4 departure, 5 arrival). */
    fun saveSelection(requestCode: Int, value: String) {
        selections[requestCode] = value
    }

    fun clearArrival() {
        selections.remove(5)
    }

    /** The titles of the pax types in [removed], comma separated. */
    fun getRemovedPaxNames(removed: LinkedHashSet<String>, paxTypes: ArrayList<ConcessionPax>): String =
        paxTypes.filter { it.type in removed }.joinToString(", ") { it.title }
}
