/*
 * A dialog fragment that builds its spinner and status text in code and reports showing and
 * cancelling to the listener given to create. Callers show it with showLoading, change the text
 * with hideLoading, and check canDismiss before dismissNow.
 */
package interstitial

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * This fragment calls only onInterstitialShown and onInterstitialCancelled.
 */
interface InterstitialListener {
    fun onInterstitialShown()
    fun onInterstitialCancelled()
    fun onDismissed()
    fun onPositiveButtonClick(tag: String)
    fun onNegativeButtonClick(tag: String)
}

/** The loading screen over a page: a spinner and a status text. */
class InterstitialFragment : DialogFragment() {
    private var listener: InterstitialListener? = null
    private var status: TextView? = null
    private var progress: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        progress = ProgressBar(context)
        status = TextView(context).apply { gravity = Gravity.CENTER }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(progress)
            addView(status)
        }
    }

    override fun onStart() {
        super.onStart()
        listener?.onInterstitialShown()
    }

    /**
     * Runs when the dialog is cancelled, not when dismissNow closes it.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        listener?.onInterstitialCancelled()
    }

    fun showLoading(manager: FragmentManager, tag: String) = show(manager, tag)

    /** Shows the message under the spinner. */
    fun hideLoading(message: String) {
        // Before the view exists, status is null and the message is dropped; the spinner stays
        // visible either way.
        status?.text = message
    }

    fun dismissNow() = dismiss()

    fun statusTextView(): TextView? = status

    fun isVisibleReady(): Boolean = isAdded

    /**
     * Dismissing after the state is saved throws, so callers test this first.
     */
    fun canDismiss(): Boolean = !isStateSaved

    companion object {
        fun create(listener: InterstitialListener) = InterstitialFragment().also { it.listener = listener }
    }
}
