/*
 * View extensions for visibility, right-to-left mirroring, hiding the soft keyboard and showing
 * snackbars. Each snackbar goes through makeSnackbar, so all share one display time. The action
 * variants open the system settings, this app's details page, or run a caller lambda.
 */
@file:JvmName("ViewExtensionsKt")

package app.text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import logging.Logger

fun View.mirrorIfRtl(context: Context) {

    // isRtl can give null, and only true mirrors; rotating 180 degrees about the Y axis flips the
    // view horizontally.
    if (context.isRtl() == true) this.rotationY = 180f
}


fun View.hideKeyboard(onSuccessCallback: (() -> Unit)? = null) {

    try {

        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (imm.isAcceptingText) {

            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }

    } catch (exception: Exception) {

        Logger.debug("Failed to hide the keyboard")

        Logger.debug(exception.toString())
    }

    // Runs even when hiding failed or no keyboard was accepting text.
    onSuccessCallback?.invoke()
}


fun List<View>.hideAll() {

    // GONE also frees the views' layout space, unlike INVISIBLE.
    this.forEach { it.visibility = View.GONE }
}


fun View.makeSnackbar(information: String): Snackbar {

    // Snackbar timeout in milliseconds
    return Snackbar.make(this, information, 5000)
}


fun View.show() {

    this.visibility = View.VISIBLE
}


fun View.showSnackbarWithSettings(context: Context, information: String, action: String) {

    this.makeSnackbar(information).setAction(action) {

        context.startActivity(Intent(Settings.ACTION_SETTINGS))

    }.show()
}


fun View.showSnackbar(information: String) {

    this.makeSnackbar(information).show()
}


fun View.showSnackbarWithAction(context: Context, snackbarMessage: String, actionMessage: String, actionLambda: () -> Unit) {

    this.makeSnackbar(snackbarMessage).setAction(actionMessage) { actionLambda() }.show()
}


fun View.showSnackbarWithAppSettings(context: Context, information: String, action: String) {

    this.makeSnackbar(information).setAction(action) {

        val intent = Intent()

        // The "package" URI with this app's package name opens this app's own details screen.
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        val uri = Uri.fromParts("package", context.packageName, null)

        intent.data = uri

        context.startActivity(intent)

    }.show()
}
