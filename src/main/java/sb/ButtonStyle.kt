package sb

import android.view.View
import drawable.ButtonBackground
import styling.ViewStyler

/** The framework's action-button look: primary fill and button text. */
fun View.applyButtonStyle() {
    background = ButtonBackground("primaryColor")
    ViewStyler.applyTextStyle(this, "buttonText", context)
}
