/*
 * Scales dp by the system display density (8 dp at density 2.0 gives 16.0 px); each other entry
 * point delegates to DimensionUtils.dpToPx.
 */
package app.text

import android.content.res.Resources

/** Density-independent pixels to screen pixels. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun toPixels(dp: Int): Float = dpToPx(dp)
}

fun dpToPx(dp: Int): Float = DimensionUtils.dpToPx(dp)

@JvmName("intDpToPx")
fun Int.dpToPx(): Float = DimensionUtils.dpToPx(this)
