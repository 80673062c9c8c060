package c3

import android.view.View

/** View animations of the search page widgets; [onEnd] runs when the animation has finished. */
object AnimationUtils {
    @JvmStatic
    fun rotate(view: View, degrees: Float, duration: Long, onEnd: () -> Unit) {
        view.animate().rotationBy(degrees).setDuration(duration).withEndAction { onEnd() }.start()
    }

    /** Slides [first] and [second] into each other's places, then calls [onEnd]. */
    @JvmStatic
    fun slideSwap(first: View, second: View, duration: Long, onEnd: () -> Unit) {
        val distance = second.y - first.y
        second.animate().translationYBy(-distance).setDuration(duration).start()
        first.animate().translationYBy(distance).setDuration(duration).withEndAction { onEnd() }.start()
    }
}
