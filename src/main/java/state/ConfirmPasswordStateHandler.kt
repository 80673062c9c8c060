/*
 * Fills the confirm-password screen's views with translated texts and styles, masks its two
 * password inputs, and shows or clears field errors and a loading dialog for the caller.
 * setUpViews prepares the screen once; the other methods are called as the form is checked and
 * sent.
 */
package state

import android.content.Context
import android.text.InputType
import android.view.View
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import config.RemoteConfig
import screen.ConfirmPasswordScreen
import styling.ViewStyler

/** The confirm-password screen's texts, errors and loading dialog. */
class ConfirmPasswordStateHandler(private val screen: ConfirmPasswordScreen, private val context: Context) {

    fun setUpViews(displayBack: Boolean, onBack: () -> Unit) {
        screen.pageHeader.pageHeaderText.text = RemoteConfig.translate("tx_merciapps_confirm_password_title")
        // GONE also takes the icon out of the layout; the click listener below is set either way.
        screen.pageHeader.pageHeaderIcon.visibility = if (displayBack) View.VISIBLE else View.GONE
        screen.pageHeader.pageHeaderIcon.setOnClickListener { onBack() }
        screen.confirmPageLabel.text = RemoteConfig.translate("tx_merciapps_confirm_password_label")
        ViewStyler.applyTextStyle(screen.confirmPageLabel, "customTitle1Text", context)
        screen.confirmPageDescription.text = RemoteConfig.translate("tx_merciapps_confirm_password_description")
        ViewStyler.applyTextStyle(screen.confirmPageDescription, "customMessage1Text", context)
        passwordField(screen.passwordInput, "tx_merciapps_password")
        passwordField(screen.repeatPasswordInput, "tx_merciapps_repeat_password")
        screen.confirmPasswordButton.text = RemoteConfig.translate("tx_merciapps_confirm_password")
        screen.goToLoginButton.text = RemoteConfig.translate("tx_merciapps_go_to_login")
    }

    private fun passwordField(input: TextInput, label: String) {
        input.textInputLabel.text = RemoteConfig.translate(label)
        // The class and variation flags are combined with or; together they make the field mask
        // its characters.
        input.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * The caller chooses which input gets the message.
     */
    fun showError(input: TextInput, message: String) = input.setError(message)

    /**
     * Clears both inputs, so no stale message remains before a new check.
     */
    fun clearErrors() {
        screen.passwordInput.clearError()
        screen.repeatPasswordInput.clearError()
    }

    /**
     * The dialog's message is the translated loading text.
     */
    fun showLoading() = screen.loadingDialog.show(RemoteConfig.translate("tx_merciapps_loading"))

    fun hideLoading() = screen.loadingDialog.dismiss()
}
