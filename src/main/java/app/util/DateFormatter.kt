package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Formats dates with one pattern and locale. */
class DateFormatter(private val pattern: String, private val locale: Locale) {
    private var timeZone: TimeZone = TimeZone.getDefault()

    fun setTimeZone(zone: String?) {
        if (zone != null) timeZone = TimeZone.getTimeZone(zone)
    }

    /**
     * Formats [value] (a Date, epoch millis, an ISO "yyyy-MM-dd[THH:mm]" or a profile "yyyyMMddHHmm" string, or a text in the pattern). [zoneOrLanguage]
     * is a time-zone id to format in, or else a language tag whose month and day names to use.
     * Null when the value cannot be read as a date.
     */
    fun format(value: Any?, zoneOrLanguage: String?): String? {
        val date = when (value) {
            is Date -> value
            is Number -> Date(value.toLong())
            is String -> parseIso(value) ?: try {
                SimpleDateFormat(pattern, locale).parse(value)
            } catch (e: ParseException) {
                null
            }
            else -> null
        } ?: return null
        val isZone = zoneOrLanguage != null && zoneOrLanguage in TimeZone.getAvailableIDs()
        val locale = if (zoneOrLanguage.isNullOrEmpty() || isZone) locale else Locale.forLanguageTag(zoneOrLanguage)
        return SimpleDateFormat(pattern, locale).apply {
            timeZone = if (isZone) TimeZone.getTimeZone(zoneOrLanguage) else this@DateFormatter.timeZone
        }.format(date)
    }

    companion object {
        private const val DISPLAY = "dd MMM yyyy"

        private fun parseIso(text: String): Date? = listOf("yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd", "yyyyMMddHHmm").firstNotNullOfOrNull {
            try {
                SimpleDateFormat(it, Locale.US).apply { isLenient = false }.parse(text)
            } catch (e: ParseException) {
                null
            }
        }

        /** An ISO date ("1990-05-12") or a profile date ("199005120000") as "12 May 1990"; any other text is returned as it is. */
        @JvmStatic
        fun format(date: String?): String? =
            date?.let { parseIso(it) }?.let { SimpleDateFormat(DISPLAY, Locale.getDefault()).format(it) } ?: date

        @JvmStatic
        fun formatDate(date: String?): String? = format(date)
    }
}
