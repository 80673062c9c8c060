package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.dalrotia.mdesmdp.AppController

/** A location update: the last known fix. */
class LocationResult(val lastLocation: Location?)

/** Hands the device's last known location (from any enabled provider) to the callback. */
object LocationUpdater {
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun requestUpdates(callback: (LocationResult) -> Unit) {
        val manager = AppController.instance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } ?: return
        callback(LocationResult(location))
    }
}
