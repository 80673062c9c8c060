/*
 * Drives the enrollment screen by connecting an EnrollStateHandler to EnrollService calls and to
 * app navigation. setupPage registers the close and submit handlers and the state subscription,
 * and shows the loading dialog. It then fetches the enrollment config and, only after that
 * succeeds, the residence cities for the config's country code. Each service reply arrives through
 * a callback property that hides the loading dialog and then either passes the data to the handler
 * or leaves the page. A successful enrollment either closes the page or signs the new user in and
 * navigates to the profile page.
 */
package app.enroll

import android.content.Context
import android.content.Intent
import actions.LoggedInAction
import actions.NavigationEvent as NavigateAction
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dalrotia.mdp.reduxAppStore.models.enroll.ConfigDataObject
import com.dalrotia.mdp.reduxAppStore.models.enroll.EnrollUserData
import com.dalrotia.mdp.reduxAppStore.models.enroll.EnrollUserRequest
import com.dalrotia.mdp.reduxAppStore.models.enroll.ResidenceCity
import config.RemoteConfig
import app.session.EventHub
import es.dmoral.toasty.Toasty
import state.EnrollStateHandler
import app.store.AppStoreHolder
import java.lang.ref.WeakReference

class EnrollPageController(
    private val activity: AppCompatActivity,
    private val context: Context,
    private val enrollStateHandler: EnrollStateHandler,
) {

    // region Class Methods
    /** Builds the header and buttons, subscribes, then fetches the config and the residence cities. */
    fun setupPage(displayBack: Boolean) {
        enrollStateHandler.setUpControls(displayBack, ::closeEnrollPage)
        // Each submission builds a fresh callback that captures its own request, so sign-in after
        // success uses the password from that same request.
        enrollStateHandler.onSubmit = { request -> EnrollService.enroll(request, enrollCallback(request)) }
        setupDynamicUI()
        handleShowLoadingDialog()
        EnrollService.fetchConfig { success, configData ->
            configCallback(success, configData)
            // Cities are keyed by the config's country code, so they are requested only after a
            // successful config reply; a failed config closes the page instead.
            if (success && configData != null) EnrollService.fetchCities(configData.countryCode, residenceCityCallback)
        }
    }

    /** The selectors here are dialogs and an inline picker: no screen returns a result to this page. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    fun resetEnrollData() = enrollStateHandler.resetData()

    fun clearSelectedData() = enrollStateHandler.dismissSelector()

    fun refreshEnrollData() = enrollStateHandler.saveFieldValues()

    fun setupDynamicUI() {
        // Registering the show and hide hooks lets the handler toggle the loading dialog through
        // this controller.
        enrollStateHandler.setUpLoadingDialog(::handleShowLoadingDialog, ::handleHideLoadingDialog)
        enrollStateHandler.enrollProfileSubscribe(::setUpConfigData, ::setUpGenderButtons, ::populateFieldData, ::setUpDynamicUI)
    }

    fun handleShowLoadingDialog() {
        enrollStateHandler.showLoadingDialog()
    }

    fun handleHideLoadingDialog() {
        enrollStateHandler.hideLoadingDialog()
    }

    private fun setUpConfigData(configData: ConfigDataObject) {
        enrollStateHandler.onEnrollConfigReceived(configData)
    }

    fun populateFieldData(data: EnrollUserData) {
        enrollStateHandler.onPopulateFields?.invoke(data)
    }

    fun setUpDynamicUI() {
        enrollStateHandler.onLoadPages?.invoke()
    }

    fun setUpGenderButtons() {
        enrollStateHandler.onSetUpGenderButtons?.invoke()
    }

    private fun dimFieldById(fieldId: String, hide: Boolean) {
        enrollStateHandler.dimFieldById(fieldId, hide)
    }

    private fun closeEnrollPage() {
        activity.onBackPressed()
    }
    // endregion

    // region Enroll Callbacks
    val configCallback = { success: Boolean, configData: ConfigDataObject? ->
        if (success && configData != null) {
            enrollStateHandler.onEnrollConfigReceived(configData)
        }
        enrollStateHandler.hideLoadingDialog()
        if (success && configData != null) Unit else activity.onBackPressed()
    }

    val residenceCityCallback = { success: Boolean, cities: ArrayList<ResidenceCity>? ->
        if (success && cities != null) {
            // The residence city field is un-dimmed only when the city list arrives; on failure
            // the field stays as it was and only the dialog is hidden.
            dimFieldById("RESIDENCE_CITY", false)
            enrollStateHandler.onResidenceCitiesFetched(cities)
        }
        enrollStateHandler.hideLoadingDialog()
    }

    /**
     * Returns a new callback for each request. The dialog is hidden in every case, and a failed
     * enrollment does nothing more. On success, a non-null message is used as the sign-in
     * identifier, paired with the request's password.
     */
    fun enrollCallback(request: EnrollUserRequest) = { success: Boolean, message: String? ->
        enrollStateHandler.hideLoadingDialog()
        if (success) {
            Toasty.normal(context, RemoteConfig.getExternalTranslation("tx_merciapps_loyalty_user_enroll_success")).show()
            if (message != null) {
                // With the ATALMS profile type the page closes without signing in.
                if (RemoteConfig.getExternalConfig("profileType") == "ATALMS") {
                    closeEnrollPage()
                } else {
                    val eventHub = EventHub
                    // Sign the new user in, then open the profile page
                    eventHub.instance.identify(message, request.password) { loggedIn: Boolean ->
                        if (loggedIn) {
                            val eventData = bundleOf("isLoggedIn" to true)
                            // Navigation to the profile page is dispatched before the logged-in
                            // action. When sign-in fails, nothing is dispatched and the page stays
                            // open.
                            AppStoreHolder.getAppStore().dispatch(NavigateAction("ENROLL_FRAGMENT", "VIEW_PROFILE", WeakReference<AppCompatActivity>(activity), eventData))
                            AppStoreHolder.getAppStore().dispatch(LoggedInAction())
                        }
                    }
                }
            } else {
                // A success without a message gives nothing to sign in with, so the page closes.
                activity.onBackPressed()
            }
        }
    }
    // endregion
}
