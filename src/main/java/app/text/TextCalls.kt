@file:JvmName("TextCalls")
package app.text

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The call forms Kotlin callers use for the String extensions of TextConversionsKt.kt, and the
// date helpers of the search page.

fun toBooleanFlag(value: String): Boolean = value.toBooleanFlag()

fun toBooleanOrDefault(value: String, default: Boolean): Boolean = value.toBooleanOrDefault(default)

fun toLocale(language: String, displayLocaleCalendar: String): Locale = language.toLocale(displayLocaleCalendar)

fun parseDate(value: String): Date? = value.parseDate()

fun formatWith(text: String, values: List<String>): String = text.fillPlaceholders(values)

fun setAppLanguage(context: Context, language: String) = DrawableUtils.updateLocale(context, language)

fun formatMillis(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

/** Null for 0, the "no date" value. */
fun millisToDate(time: Long): Date? = if (time == 0L) null else Date(time)

/** 00:00 of the day of [time]. */
fun startOfDay(time: Long): Calendar = Calendar.getInstance().apply {
    timeInMillis = time
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
