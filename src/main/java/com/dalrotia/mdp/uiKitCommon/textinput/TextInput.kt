/*
 * Builds a vertical text field from plain views: a label, a row with the edit text and a clear
 * icon, an underline and an error line that starts hidden. A text watcher shows the clear icon
 * only while the field has text and is enabled. Tapping the icon empties the text, and the watcher
 * then hides the icon again. setError and clearError share the underline and switch it between the
 * warning colour and the normal line colour.
 */
package com.dalrotia.mdp.uiKitCommon.textinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils
import res.DrawableIds
import styling.ViewStyler
import theme.ColorResolver

/**
 * A labelled text field: label, edit text with a clear icon (shown while there is text), an
 * underline, and an error line that setError shows and clearError hides.
 */
open class TextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val textInputLabel = TextView(context)
    val textInputEditText = EditText(context)
    val clearIcon = ImageView(context)
    val underline = View(context)
    private val errorText = TextView(context)

    init {
        orientation = VERTICAL
        addView(textInputLabel)
        val row = LinearLayout(context)
        // The edit text's own background is dropped, so the separate underline view is the only
        // line drawn.
        textInputEditText.background = null
        // Width 0 with weight 1 lets the edit text take all the row's width left after the 24 dp
        // icon.
        row.addView(textInputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clearIcon.setImageResource(DrawableIds.closeIcon)
        clearIcon.visibility = View.GONE
        clearIcon.setOnClickListener { textInputEditText.text.clear() }
        row.addView(clearIcon, LayoutParams(DimensionUtils.dpToPx(24).toInt(), DimensionUtils.dpToPx(24).toInt()))
        addView(row)
        // The line is kept at least 1 px tall. Where 1 dp converts to under a pixel, toInt gives 0
        // and the line would vanish.
        addView(underline, LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(1).toInt().coerceAtLeast(1)))
        errorText.visibility = View.GONE
        addView(errorText)
        textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Visibility is worked out only here, on text changes, so a change to the enabled
                // state takes effect at the next edit.
                clearIcon.visibility = if (s.isNullOrEmpty() || !textInputEditText.isEnabled) View.GONE else View.VISIBLE
            }
        })
        ViewStyler.applyTextStyle(textInputLabel, "inputTextTitle")
        ViewStyler.applyTextStyle(textInputEditText, "inputText")
        underline.setBackgroundColor(ColorResolver.resolve("inputTextLine"))
    }

    fun setError(message: String?) {
        // A null message still shows the error line, just empty.
        errorText.text = message
        errorText.setTextColor(ColorResolver.resolve("warningLevelHighText"))
        errorText.visibility = View.VISIBLE
        underline.setBackgroundColor(ColorResolver.resolve("warningLevelHighText"))
    }

    fun clearError() {
        errorText.visibility = View.GONE
        underline.setBackgroundColor(ColorResolver.resolve("inputTextLine"))
    }
}
