/*
 * Lays out a clickable row with 12 dp padding, holding an icon and a title centred vertically;
 * screens set the image and the text.
 */
package com.dalrotia.mdp.uikit.profiletile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils

/** One tile of the profile hub: an icon and a title. */
open class ProfileTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val tileIcon = ImageView(context)
    val tileTitle = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = DimensionUtils.dpToPx(12).toInt()
        setPadding(padding, padding, padding, padding)
        addView(tileIcon)
        // Start padding on the title equals the tile padding, which leaves a 12 dp gap after the
        // icon.
        addView(tileTitle.apply { setPadding(padding, 0, 0, 0) })
        isClickable = true
    }
}
