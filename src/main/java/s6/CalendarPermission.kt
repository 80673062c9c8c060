/*
 * Checks whether the app holds the calendar-write runtime permission.
 */
package s6

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object CalendarPermission {
    /**
     * Any state other than granted, including never asked, gives false.
     */
    fun hasAccess(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
}
