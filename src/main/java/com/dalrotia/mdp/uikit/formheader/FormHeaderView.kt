/*
 * Places a title and an arrow icon in a vertically centred row. The title is added first and takes
 * the spare width, so the icon sits at the end.
 */
package com.dalrotia.mdp.uikit.formheader

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import res.DrawableIds

/** A form section's heading: an icon and a title. */
open class FormHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Declared as View, so callers reach only View members through it.
     */
    val icon: View = ImageView(context).apply { setImageResource(DrawableIds.autoCompleteArrowIcon) }
    val title = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(icon)
    }
}
