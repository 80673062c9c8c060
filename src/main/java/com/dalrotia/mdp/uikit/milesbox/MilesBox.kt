package com.dalrotia.mdp.uikit.milesbox

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The profile hub's miles box: a label over the member's miles. */
open class MilesBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val milesLabel = TextView(context)
    val milesValue = TextView(context)

    init {
        orientation = VERTICAL
        addView(milesLabel)
        addView(milesValue)
    }
}
