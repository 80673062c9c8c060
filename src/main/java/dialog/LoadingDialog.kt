package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small modal dialog with a spinner and a message, shown while work runs. */
open class LoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context)

    init {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(message.apply { setPadding(padding, 0, 0, 0) })
        })
    }

    fun setDismissible(dismissible: Boolean) = setCancelable(dismissible)

    /** Shows [text], with each `{key}` in it replaced by [params]' value for that key. */
    @JvmOverloads
    fun show(text: String?, params: Map<String, Any?>? = null) {
        message.text = params.orEmpty().entries.fold(text.orEmpty()) { s, (k, v) -> s.replace("{$k}", v.toString()) }
        show()
    }

    fun getMessage(): CharSequence = message.text

    companion object {
        @JvmStatic
        fun show(context: Context, text: String?): LoadingDialog = LoadingDialog(context).also { it.show(text) }
    }
}
