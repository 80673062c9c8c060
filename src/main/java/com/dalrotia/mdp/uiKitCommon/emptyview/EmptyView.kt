package com.dalrotia.mdp.uiKitCommon.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import styling.ViewStyler

/** The centred message a list shows in place of its items when it has none. */
open class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        ViewStyler.applyTextStyle(this, "milesNoRecord")
    }
}
