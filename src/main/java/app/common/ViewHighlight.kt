package app.common

import android.graphics.Color
import android.widget.TextView

/** Shows a required field that is still empty in the error colour. */
fun highlightError(view: TextView) = view.setTextColor(Color.RED)
