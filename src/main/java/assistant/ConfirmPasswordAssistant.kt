/*
 * Wires the confirm-password screen: setUp installs the back handler and the two button listeners,
 * confirm checks the inputs and posts the new password with the stored member id, and the
 * request's callbacks hide the loading state and show either a success toast or the server's
 * error.
 */
package assistant

import actions.NavigationEvent
import android.content.Context
import androidx.fragment.app.Fragment
import app.store.AppStoreHolder
import base.HostActivity
import config.AppConfig
import config.RemoteConfig
import es.dmoral.toasty.Toasty
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import org.json.JSONObject
import screen.ConfirmPasswordScreen
import java.lang.ref.WeakReference

/**
 * The confirm-password logic: the two passwords must be given and match before the new password is
 * sent to the set-password service; "go to login" opens the login screen.
 */
class ConfirmPasswordAssistant(
    private val context: Context,
    private val screen: ConfirmPasswordScreen,
    private val activity: HostActivity,
    private val fragment: Fragment,
) {
    /**
     * Read through the screen on each use rather than stored, so it follows whatever handler the
     * screen currently holds.
     */
    private val stateHandler get() = screen.confirmPasswordStateHandler

    fun setUp(displayBack: Boolean) {
        stateHandler.setUpViews(displayBack) { activity.onBackPressed() }
        screen.confirmPasswordButton.setOnClickListener { confirm() }
        screen.goToLoginButton.setOnClickListener {
            AppStoreHolder.getAppStore().dispatch(NavigationEvent("CONFIRM_PASSWORD_FRAGMENT", "LOGIN", WeakReference(activity)))
        }
    }

    /** Errors from an earlier visit are gone when the screen comes back. */
    fun onResume() = stateHandler.clearErrors()

    fun onPause() = stateHandler.hideLoading()

    private fun confirm() {
        val password = screen.passwordInput.textInputEditText.text.toString()
        val repeat = screen.repeatPasswordInput.textInputEditText.text.toString()
        // Earlier errors are cleared before validating so only the current problem shows; an empty
        // first password stops before the match check, and the mandatory-field message gets the
        // translated field name in place of {0}.
        stateHandler.clearErrors()
        if (password.isEmpty()) {
            return stateHandler.showError(screen.passwordInput,
                RemoteConfig.translate("tx_merciapps_enroll_mandatory_error").replace("{0}", RemoteConfig.translate("tx_merciapps_password")))
        }
        if (password != repeat) return stateHandler.showError(screen.repeatPasswordInput, RemoteConfig.translate("tx_merciapps_password_mismatch"))
        stateHandler.showLoading()
        val body = JSONObject(mapOf("password" to password, "memberId" to AppConfig.userId())).toString()
        AppInfo.sendRequest(hashMapOf(RequestKey.URL to RemoteConfig.getValue("confirmPasswordUrl"), RequestKey.METHOD to "POST",
            RequestKey.TYPE to "JSON", RequestKey.JSON_PARAM to body, RequestKey.REQ_TAG to "CONFIRM_PASSWORD"), object : RequestCallback {
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) {
                // The response can arrive after the fragment has been detached; returning then
                // keeps the callback from touching views of a screen that is gone.
                if (!fragment.isAdded) return
                stateHandler.hideLoading()
                Toasty.normal(context, RemoteConfig.translate("tx_merciapps_password_set")).show()
            }

            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) {
                if (!fragment.isAdded) return
                stateHandler.hideLoading()
                // The server's ERROR_MESSAGE is shown when the error text is JSON carrying that
                // field; otherwise the raw error text is shown.
                stateHandler.showError(screen.passwordInput, runCatching { JSONObject(error).getString("ERROR_MESSAGE") }.getOrDefault(error))
            }
        })
    }
}
