package app.search

/** Search-page modes that outlive one screen. */
object SearchModes {
    /** On while the recent-search list is open; a picked recent search turns it off (setRecentSearchEnabled). */
    var isRecentSearchEnabled: Boolean = false
}
