package forms

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.widget.EditText
import android.widget.LinearLayout
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import config.RemoteConfig

/**
 * The loyalty member's credentials prompt (miles statement, claim missing miles) and the checks of
 * the claim form's text fields.
 */
object DateFormatter {
    /** Asks for the member's user name and password; [onLogin] gets them and the dialog. */
    @JvmStatic
    fun showLoginDialog(context: Context, onLogin: (String, String, AlertDialog) -> Unit): AlertDialog {
        val userName = EditText(context).apply { hint = RemoteConfig.translate("tx_merciapps_loyalty_username") }
        val password = EditText(context).apply {
            hint = RemoteConfig.translate("tx_merciapps_loyalty_password")
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(userName)
            addView(password)
        }
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(context)
            .setTitle(RemoteConfig.translate("tx_merciapps_loyalty_login_title"))
            .setView(form)
            .setPositiveButton(RemoteConfig.translate("tx_merciapps_ok")) { _, _ ->
                onLogin(userName.text.toString().trim(), password.text.toString(), dialog)
            }
            .setNegativeButton(RemoteConfig.translate("tx_merciapps_cancel"), null)
            .create()
        dialog.show()
        return dialog
    }

    @JvmStatic fun pickRange(context: Context, onLogin: (String, String, AlertDialog) -> Unit) = showLoginDialog(context, onLogin)

    @JvmStatic fun isEmpty(value: String?): Boolean = value.isNullOrBlank()
    @JvmStatic fun showError(view: TextInput, message: String) = view.setError(message)
    @JvmStatic fun isValidPhone(value: String): Boolean = value.matches(Regex("\\d{6,15}"))
    @JvmStatic fun isValidEmail(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()
    @JvmStatic fun isValidAreaCode(value: String): Boolean = value.matches(Regex("\\+?\\d{1,4}"))
}
