package com.dalrotia.mdp.uikit.milesfieldselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import app.text.DimensionUtils
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector

/** A field selector for the miles-or-cash choice, with a progress spinner shown while the choices load. */
open class MilesFieldSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FieldSelector(context, attrs) {
    val milesFieldSelectorProgressBar = ProgressBar(context)

    init {
        val size = DimensionUtils.dpToPx(20).toInt()
        addView(milesFieldSelectorProgressBar, 1, LayoutParams(size, size))
        milesFieldSelectorProgressBar.visibility = View.VISIBLE
    }
}
