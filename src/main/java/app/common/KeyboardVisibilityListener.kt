/*
 * Watches layout passes of the activity's window and reports only changes in keyboard state,
 * starting from hidden.
 */
package app.common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Tells its listener when the soft keyboard of [activity] opens or closes (true = hidden). */
class KeyboardVisibilityListener(activity: Activity) {
    private val root: View = activity.window.decorView
    private var listener: ((View, Boolean) -> Unit)? = null
    private var hidden = true
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // Hidden means less than 15% of the root's height lies below the visible frame. For
        // example, a 2000 px root with frame bottom 1400 leaves 600, which is at least 300, so the
        // keyboard counts as shown.
        val isHidden = root.height - frame.bottom < root.height * 0.15
        if (isHidden != hidden) {
            hidden = isHidden
            listener?.invoke(root, isHidden)
        }
    }

    fun setListener(listener: (View, Boolean) -> Unit) {
        // The layout listener is added only while no callback is set, so a second call just swaps
        // the callback. After unregister, the next call adds the listener again.
        if (this.listener == null) root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        this.listener = listener
    }

    fun unregister() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }
}
