/*
 * Builds a clickable horizontal box with 12 dp padding and a bordered background. It holds a
 * styled text that stretches, with an icon frame holding the arrow at the end. Subclasses insert
 * by child index, so the text is child 0 and the frame child 1 until they add to it.
 */
package com.dalrotia.mdp.uikit.fieldselector

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils
import drawable.ButtonBackground
import res.DrawableIds
import styling.ViewStyler

/** A tappable box showing the current choice, with an arrow in an icon frame at its end. */
open class FieldSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val fieldSelectorText = TextView(context)
    val fieldSelectorIconFrame = FrameLayout(context)

    init {
        val padding = DimensionUtils.dpToPx(12).toInt()
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        isClickable = true
        background = ButtonBackground("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
        ViewStyler.applyTextStyle(fieldSelectorText, "searchContent2")
        // Width 0 with weight 1 lets the text fill the space the frame leaves, which keeps the
        // arrow at the far end.
        addView(fieldSelectorText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        fieldSelectorIconFrame.addView(ImageView(context).apply { setImageResource(DrawableIds.autoCompleteArrowIcon) })
        addView(fieldSelectorIconFrame)
    }
}
