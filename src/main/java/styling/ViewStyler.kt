/*
 * Turns a style key into a colour through ColorResolver.resolve and puts it on a view. The text
 * entry points recolour only a TextView's text, and the background entry points set a flat
 * background colour on any view. Every other named entry point, and both View extensions, end in
 * one of these two methods, so a change there reaches every caller.
 */
package styling

import android.content.Context
import android.view.View
import android.widget.TextView
import theme.ColorResolver

/**
 * Applies a style key (see ColorResolver) to a view: text styles colour a TextView's text,
 * background styles fill the view's background.
 */
object ViewStyler {
    @JvmStatic
    @JvmOverloads
    fun applyTextStyle(view: View, key: String, context: Context? = null) {
        // A view that is not a TextView is left unchanged, with no error.
        if (view is TextView) view.setTextColor(ColorResolver.resolve(key))
    }

    @JvmStatic
    fun applyBackgroundStyle(view: View, key: String) {
        view.setBackgroundColor(ColorResolver.resolve(key))
    }

    /**
     * Each alias below passes its arguments on unchanged, so it behaves exactly like its target.
     */
    @JvmStatic @JvmOverloads fun applyStyle(view: View, key: String, context: Context? = null) = applyTextStyle(view, key, context)
    @JvmStatic @JvmOverloads fun setTextStyle(view: View, key: String, context: Context? = null) = applyTextStyle(view, key, context)
    @JvmStatic fun applyStyleWithContext(view: View, key: String, context: Context?) = applyTextStyle(view, key, context)
    @JvmStatic @JvmOverloads fun applyText(view: View, key: String, context: Context? = null) = applyTextStyle(view, key, context)
    @JvmStatic @JvmOverloads fun styleText(view: View, key: String, context: Context? = null) = applyTextStyle(view, key, context)
    @JvmStatic fun setHeaderStyle(view: View, key: String, context: Context?) = applyTextStyle(view, key, context)
    @JvmStatic fun applyTextColor(view: View, key: String, context: Context?) = applyTextStyle(view, key, context)
    @JvmStatic fun applyBackground(view: View, key: String) = applyBackgroundStyle(view, key)
    @JvmStatic fun styleBackground(view: View, key: String) = applyBackgroundStyle(view, key)
}

fun View.applyTextStyle(key: String, context: Context? = null) = ViewStyler.applyTextStyle(this, key, context)

fun View.applyBackgroundStyle(key: String) = ViewStyler.applyBackgroundStyle(this, key)
