package app.model

/** A flight search as the app stores it; the search issue adds the fields of the search page. */
class SearchData {
    var isSaved: Boolean = false
}
