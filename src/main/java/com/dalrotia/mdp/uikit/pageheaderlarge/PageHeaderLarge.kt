/*
 * Stacks a 48 dp back arrow above a 28 sp title in a vertical layout with 16 dp padding.
 */
package com.dalrotia.mdp.uikit.pageheaderlarge

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils
import res.DrawableIds
import styling.ViewStyler

/** A tall title bar: a back icon on its own row above a large title. */
open class PageHeaderLarge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val pageHeaderIcon = ImageView(context)
    val pageHeaderText = TextView(context)

    init {
        orientation = VERTICAL
        val padding = DimensionUtils.dpToPx(16).toInt()
        setPadding(padding, padding, padding, padding)
        // The background style goes on this view itself, so it covers the padding too.
        ViewStyler.applyBackgroundStyle(this, "headerBg")
        pageHeaderIcon.setImageResource(DrawableIds.backArrow)
        addView(pageHeaderIcon, LayoutParams(DimensionUtils.dpToPx(48).toInt(), DimensionUtils.dpToPx(48).toInt()))
        pageHeaderText.textSize = 28f
        ViewStyler.applyTextStyle(pageHeaderText, "headerText")
        addView(pageHeaderText)
    }
}
