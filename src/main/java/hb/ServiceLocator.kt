/*
 * A single object, returned by both getInstance() and get(), that builds the bag-tag screens'
 * dependencies on demand. Each access creates a new library, helper or view model, and those that
 * need a context take the application's from AppController.
 */
package hb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.helpers.BluetoothHelper
import app.helpers.LocationHelper
import app.helpers.PermissionHelper
import app.ui.ProfileViewModel
import app.ui.RegisterEbtViewModel
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import com.dalrotia.mdesmdp.AppController

/** Gives the bag-tag framework's screens their library, helpers and view models. */
object ServiceLocator {
    @JvmStatic fun getInstance(): ServiceLocator = this
    @JvmStatic fun get(): ServiceLocator = this

    private val context get() = AppController.instance()

    /**
     * This is a getter, not a stored value: each read makes a new library, so the factory's view
     * model gets its own.
     */
    val ebtLibrary: BridaviaEbtLibrary get() = BridaviaEbtLibrary(context)

    fun bluetoothHelper() = BluetoothHelper()
    fun locationHelper() = LocationHelper(context)
    fun permissionHelper() = PermissionHelper(context)

    fun profileComponent() = ProfileComponent

    object ProfileComponent {
        fun profileViewModel() = ProfileViewModel()
    }

    fun getViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Only RegisterEbtViewModel is known; asking for any other class throws
            // IllegalArgumentException.
            RegisterEbtViewModel::class.java -> RegisterEbtViewModel(ebtLibrary) as T
            else -> throw IllegalArgumentException("No view model ${modelClass.name}")
        }
    }
}
