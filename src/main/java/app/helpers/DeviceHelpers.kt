/*
 * Answers three device checks: whether permissions are granted, whether a location provider is on,
 * and whether the Bluetooth adapter is enabled. Each check asks the system at call time and keeps
 * no state.
 */
package app.helpers

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** The runtime permissions the bag-tag flow needs. */
class PermissionHelper(private val context: Context) {
    /**
     * True only when every listed permission is granted.
     */
    private fun granted(vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun hasBasePermissions(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasApi31Permissions(): Boolean = granted("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
}

class LocationHelper(private val context: Context) {
    fun isLocationEnabled(): Boolean {
        // A missing location service counts as disabled. Either GPS or the network provider being
        // on is enough.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

class BluetoothHelper {
    fun isBluetoothEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.isEnabled == true
}
