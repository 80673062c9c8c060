package u7

/**
 * The web page's state as its header data says (StoreAction): page id (source), loaded, title
 * (navigate) and the left/right header icons (plus/minus).
 */
data class AuthResult(
    val source: String = "",
    val isLoaded: Boolean = false,
    val navigate: String? = null,
    val plus: String = "",
    val minus: String = ""
)
