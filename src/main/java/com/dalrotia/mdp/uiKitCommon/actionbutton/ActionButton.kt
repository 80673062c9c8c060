package com.dalrotia.mdp.uiKitCommon.actionbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import drawable.ButtonBackground
import styling.ViewStyler

/** The app's button: primary style (filled, light text) until a screen restyles it. */
open class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        isAllCaps = false
        background = ButtonBackground("customBtn1PrimaryBg", 0, null, null, null, context.resources.displayMetrics.density)
        ViewStyler.applyTextStyle(this, "customBtn1PrimaryText")
    }
}
