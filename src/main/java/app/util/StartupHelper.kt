package app.util

/** Callbacks that want each new trip list (as JSON) once the app has it. */
object StartupHelper {
    private val callbacks = mutableListOf<(String?) -> Unit>()

    fun register(callback: (String?) -> Unit) {
        callbacks += callback
    }

    /** Hands an updated trip list to every registered callback. */
    fun tripsUpdated(tripList: String?) = callbacks.toList().forEach { it(tripList) }
}
