/*
 * Stacks a styled message above a redeem button inside a padded, bordered card. The message and
 * the button are public so a screen can fill and wire them.
 */
package com.dalrotia.mdp.uikit.expiringMilesBox

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import drawable.ButtonBackground
import styling.ViewStyler

/** A card telling how many miles expire soon, with a button to redeem them. */
open class ExpiringMilesBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val expiringMilesMessage = TextView(context)
    val redeemButton: Button = ActionButton(context)

    init {
        val padding = DimensionUtils.dpToPx(16).toInt()
        orientation = VERTICAL
        setPadding(padding, padding, padding, padding)
        background = ButtonBackground("milesCardBorder", 1, "milesCardBg", "milesCardShadow")
        ViewStyler.applyTextStyle(expiringMilesMessage, "milesContent1")
        addView(expiringMilesMessage)
        // The button's top margin is half the padding, using integer division: 33 px of padding
        // gives a 16 px gap.
        addView(redeemButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding / 2 })
    }
}
