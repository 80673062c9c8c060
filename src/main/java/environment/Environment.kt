package environment

/** Where the app's servers are reached: the stand-in backend answers plain HTTP on loopback. */
object Environment {
    val scheme: String = "http"
}
