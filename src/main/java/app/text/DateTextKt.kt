@file:JvmName("DateTextKt")

package app.text

import android.content.Context
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Formats the date with the pattern in the default locale. */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Whether the context's layout direction is right-to-left. */
fun Context.isRtl(): Boolean? = resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** The time in ms as a calendar. */
fun Long.fromMillis(): Calendar = Calendar.getInstance().apply { timeInMillis = this@fromMillis }
