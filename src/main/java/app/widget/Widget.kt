package app.widget

import android.content.Context
import android.widget.FrameLayout
import drawable.ButtonBackground

/** A card that holds one block of content, drawn with the widget border, fill and shadow. */
class Widget(context: Context) : FrameLayout(context) {
    init {
        background = ButtonBackground("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
    }
}
