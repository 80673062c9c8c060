package app.text

import android.graphics.Paint
import android.widget.TextView

object TextStyles {
    /** Strikes the text through (a replaced time) or clears the strike. */
    @JvmStatic
    fun applyStrikeThrough(view: TextView, on: Boolean) {
        view.paintFlags = if (on) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
