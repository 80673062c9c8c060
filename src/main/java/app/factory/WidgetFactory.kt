/*
 * Creates a new Widget for the given context on each call; nothing is cached.
 */
package app.factory

import android.content.Context
import app.widget.Widget

object WidgetFactory {
    fun createWidget(context: Context): Widget = Widget(context)
}
