/*
 * Turns epoch milliseconds into Date objects or into formatted date text.
 */
package app.text

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Epoch millis as dates and date texts. */
object ProfileNavigator {
    @JvmStatic fun toDate(millis: Long): Date = Date(millis)
    @JvmStatic fun toDate(millis: Long, pattern: String): Date = Date(millis)

    /**
     * SimpleDateFormat here uses the default locale and the default time zone.
     */
    @JvmStatic fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
