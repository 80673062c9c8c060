/*
 * Writes each booking-flow event name to the Timber debug log and does nothing more.
 */
package analytics

import android.content.Context
import timber.log.Timber

/** Booking-flow events (logged). */
object BookingTracker {
    fun track(context: Context, event: String) = Timber.d("booking event %s", event)
}
