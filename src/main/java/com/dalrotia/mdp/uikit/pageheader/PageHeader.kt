/*
 * Builds a 56 dp bar as a relative layout inside a frame, styled with the header background. A
 * back arrow is pinned to the start and the title is centred. An action icon is pinned to the end,
 * with a reset icon, hidden at first, just before it. All three icons are 48 dp squares.
 */
package com.dalrotia.mdp.uikit.pageheader

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.text.DimensionUtils
import res.DrawableIds
import styling.ViewStyler

/**
 * A screen's title bar: a back icon at the start, the title in the middle, and an action icon and
 * a reset icon (hidden until a screen shows it) at the end.
 */
open class PageHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val pageHeaderLayout = RelativeLayout(context)
    val pageHeaderIcon = ImageView(context)
    val pageHeaderText = TextView(context)
    val pageHeaderIcon3 = ImageView(context)
    val resetIcon = ImageView(context)

    init {
        val icon = DimensionUtils.dpToPx(48).toInt()
        addView(pageHeaderLayout, LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(56).toInt()))
        ViewStyler.applyBackgroundStyle(pageHeaderLayout, "headerBg")
        pageHeaderIcon.setImageResource(DrawableIds.backArrow)
        // CENTER scaling draws each image at its own size in the middle of its square, without
        // stretching.
        pageHeaderIcon.scaleType = ImageView.ScaleType.CENTER
        pageHeaderLayout.addView(pageHeaderIcon, RelativeLayout.LayoutParams(icon, icon).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_VERTICAL)
        })
        pageHeaderText.gravity = Gravity.CENTER
        pageHeaderText.textSize = 18f
        ViewStyler.applyTextStyle(pageHeaderText, "headerText")
        pageHeaderLayout.addView(pageHeaderText, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            // The title is centred on the whole bar, not between the icons, so it stays put when
            // the reset icon appears.
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
        pageHeaderIcon3.scaleType = ImageView.ScaleType.CENTER
        // The reset icon's START_OF rule finds its anchor by id, so this icon needs one.
        // generateViewId gives an id that does not clash with resource ids.
        pageHeaderIcon3.id = View.generateViewId()
        pageHeaderLayout.addView(pageHeaderIcon3, RelativeLayout.LayoutParams(icon, icon).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.CENTER_VERTICAL)
        })
        resetIcon.scaleType = ImageView.ScaleType.CENTER
        // GONE rather than INVISIBLE, so the icon takes no space until a screen shows it.
        resetIcon.visibility = View.GONE
        pageHeaderLayout.addView(resetIcon, RelativeLayout.LayoutParams(icon, icon).apply {
            addRule(RelativeLayout.START_OF, pageHeaderIcon3.id)
            addRule(RelativeLayout.CENTER_VERTICAL)
        })
    }
}
