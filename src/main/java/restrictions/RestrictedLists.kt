package restrictions

/** Filters boarding-pass item lists (SK elements, vouchers) against a configured list of codes. */
object RestrictedLists {
    /** The items, trimmed and without empty ones, minus those named in [restricted] (comma separated). */
    fun filter(items: List<String>, restricted: String): ArrayList<String> {
        val blocked = restricted.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        return items.map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() && it !in blocked }
    }
}
