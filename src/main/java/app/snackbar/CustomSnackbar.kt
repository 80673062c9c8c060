/*
 * Builds a Material Snackbar at construction with the given background and message styling;
 * setActionText adds a button in actionColor that dismisses it, and show and dismiss act on the
 * held snackbar.
 */
package app.snackbar

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** A Snackbar in the given colours whose action closes it; [maxLines] lines of message. */
class CustomSnackbar @JvmOverloads constructor(anchor: View, message: String, duration: Int, background: Int,
                                               textColor: Int, private val actionColor: Int, maxLines: Int = 4) {
    var snackbar: Snackbar? = Snackbar.make(anchor, message, duration).apply {
        view.setBackgroundColor(background)
        // Without the message view, the text colour and line limit stay at the library's defaults.
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let {
            it.setTextColor(textColor)
            it.maxLines = maxLines
        }
    }

    fun setActionText(text: String) {
        snackbar?.setAction(text) { dismiss() }?.setActionTextColor(actionColor)
    }

    fun show() = snackbar?.show()

    fun dismiss() = snackbar?.dismiss()
}
