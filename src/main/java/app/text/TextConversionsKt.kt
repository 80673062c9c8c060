/*
 * String-to-value helpers for a text layer: they turn strings into booleans, numbers, dates,
 * drawables and Locale objects, and they map two-letter codes to languages and back. Number, date
 * and drawable lookups catch their own exceptions, log them through Logger and return a fallback
 * (0, 0.0 or null). toLocale falls back to toLocaleFromCountry when its argument has no country
 * part. countryFromLocale goes the other way and can return null.
 */
@file:JvmName("TextConversionsKt")

package app.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * Accepts TRUE, Y or YES in any letter case, and any other value, the empty string included, gives
 * false.
 */
fun String.toBooleanFlag(): Boolean = this.isNotEmpty() && (this.equals("TRUE", ignoreCase = true) || this.equals("Y", ignoreCase = true) || this.equals("YES", ignoreCase = true))


fun String.toBooleanOrDefault(default: Boolean): Boolean {

    // Only an empty string falls back to default; a nonempty unknown value such as "no" gives
    // false.
    return if (this.isNotEmpty()) {

        this.equals("TRUE", ignoreCase = true) || this.equals("Y", ignoreCase = true) || this.equals("YES", ignoreCase = true)

    } else {

        default
    }
}


/**
 * @param displayLocaleCalendar a locale description in the form language_COUNTRY
 * @return a locale object based on the passed [displayLocaleCalendar] description,
 * or the locale for this country code when the description has no country part
 */

fun String.toLocale(displayLocaleCalendar: String): Locale {

    // For example, "en_US" yields Locale("en", "US"), and "en_US_POSIX" also uses only the first
    // two parts. A bare "en" uses the receiver as a country code.
    val localStringSplit = displayLocaleCalendar.split("_".toRegex()).toTypedArray()

    return if (localStringSplit.size > 1) Locale(localStringSplit[0], localStringSplit[1]) else this.toLocaleFromCountry()
}


/**
 * Replaces the placeholders {0}, {1}, ... with the value at the same index of [values].
 */
fun String.fillPlaceholders(values: List<String>): String {

    var text = this

    // Tries indexes 0 up to the receiver's length minus one. values must hold an entry for each
    // placeholder index the text contains, or values[it] throws.
    repeat(this.length) {

        if (text.contains("{$it}")) text = text.replace("{$it}", values[it])
    }

    return text
}



fun String.normalizeLocaleTag(): String {

    // Only "GB" is rewritten; every other value comes back unchanged.
    return when (this) {

        "GB" -> "en-GB"

        else -> this
    }
}


fun String.loadDrawableResource(context: Context): Drawable? {

    var drawableJpg: Drawable? = null

    try {

        // getIdentifier returns 0 when no drawable has this name, and getDrawable then throws. The
        // catch logs that and the method returns null.
        val drawableId = context.resources.getIdentifier(this, "drawable", context.packageName)

        drawableJpg = ContextCompat.getDrawable(context, drawableId)

    } catch (exception: Exception) {

        Logger.error(exception.toString())
    }

    return drawableJpg
}


fun String.capitalizeWords(): String {

    val s = StringBuilder()

    if (!TextUtils.isEmpty(this)) {

        // Splitting on single spaces leaves empty words between repeated spaces; they are skipped,
        // so "hELLO  wORLD" becomes "Hello World".
        val wordSplit = this.split(" ".toRegex())

        for (word in wordSplit.dropLastWhile { it.isEmpty() }) {

            if (!TextUtils.isEmpty(word)) {

                s.append(word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1).lowercase(Locale.getDefault()) + " ")
            }
        }
    }

    // Drops the trailing space added after the last word.
    return s.toString().trim { it <= ' ' }
}


fun String.parseDate(sdfPattern: String = "yyyyMMdd", locale: Locale = Locale.getDefault(), useGmt: Boolean = false): Date? {

    var date: Date? = null

    try {

        val simpleDateFormat = SimpleDateFormat(sdfPattern, locale)

        // Offset 0 makes the text parse as GMT rather than the device zone.
        if (useGmt) simpleDateFormat.timeZone = SimpleTimeZone(0, "GMT")

        date = simpleDateFormat.parse(this)

    } catch (exception: Exception) {

        Logger.error(exception.toString())
    }

    return date
}


fun String.reformatDate(inputPattern: String, outputPattern: String): String {

    // Unlike parseDate, a ParseException here is not caught and reaches the caller.
    val inputDate = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(this)

    return inputDate.format(outputPattern)
}


fun String.toDoubleOrZero(): Double {

    var double = 0.0

    try {

        // Any text that fails to parse, such as "abc", logs and yields 0.0, the same result as
        // "0".
        double = this.toDouble()

    } catch (exception: Exception) {

        Logger.error(exception.toString())
    }

    return double
}


fun String.countryToLanguage(): String {

    return when (this) {

        "BR" -> "pt"

        "CN" -> "zh"

        "DK" -> "da"

        "FC" -> "fr-ca"

        "GB" -> "en"

        "IR" -> "fa"

        "JP" -> "ja"

        "KR" -> "ko"

        "LK" -> "si"

        "MM" -> "my"

        "MY" -> "ms"

        "PO" -> "pt"

        "RS" -> "sr"

        "SE" -> "sv"

        "TK" -> "tr"

        "US" -> "en"

        "VN" -> "vi"

        else -> this.lowercase(Locale.getDefault())
    }
}



fun String.toLocaleFromCountry(): Locale {

    return when (this) {

        "BR" -> Locale("pt", this)

        "CN" -> Locale("zh", this)

        "DK" -> Locale("da", this)

        "FC" -> Locale("fr", "CA")

        "GB" -> Locale("en", this)

        "IR" -> Locale("fa", this)

        "JP" -> Locale("ja", this)

        "KR" -> Locale("ko", this)

        "LK" -> Locale("si", this)

        "MM" -> Locale("my", this)

        "MY" -> Locale("ms", this)

        "PO" -> Locale("pt", this)

        "RS" -> Locale("sr", this)

        "SE" -> Locale("sv", this)

        "TW" -> Locale("zh", this)

        "US" -> Locale("en", this)

        "VN" -> Locale("vi", this)

        else -> Locale(this.lowercase(Locale.getDefault()), this)
    }
}


fun String.toIntOrZero(): Int {

    var int = 0

    try {

        // Non-numeric or out-of-range text logs and yields 0.
        int = this.toInt()

    } catch (exception: Exception) {

        Logger.error(exception.toString())
    }

    return int
}



fun String.countryFromLocale(): String? {

    // For example, "fr_CA" gives "FC", "fr" gives "FR", and "en" without "_US" gives "GB".
    val languageSplit = this.split("_")

    return when (languageSplit[0]) {

        "ar" -> "AR"

        "cs" -> "CS"

        "de" -> "DE"

        "en" -> if (languageSplit.size > 1 && languageSplit[1].equals("US", ignoreCase = true)) "US" else "GB"

        "es" -> "ES"

        "fi" -> "FI"

        "fo" -> "FO"

        "fr" -> if (languageSplit.size > 1 && languageSplit[1].equals("CA", ignoreCase = true)) "FC" else "FR"

        "he" -> "HE"

        "hu" -> "HU"

        "is" -> "IS"

        "it" -> "IT"

        "ja" -> "JP"

        "ko" -> "KO"

        "nl" -> "NL"

        "no" -> "NO"

        "pl" -> "PL"

        "pt" -> "PO"

        "ru" -> "RU"

        "sk" -> "SK"

        "sv" -> "SE"

        "th" -> "TH"

        "tr" -> "TR"

        "bg" -> "BG"

        "da" -> "DK"

        "ms" -> "MY"

        "vi" -> "VN"

        "az" -> "AZ"

        "zh" ->  if (languageSplit.size > 1 && languageSplit[1].equals("TW", ignoreCase = true)) "TW" else "CN"

        else -> return null
    }
}

/** parseDate with its default for useGmt (false) where bit 4 of [mask] is set, for Java callers. */
fun parseDateDefault(value: String, sdfPattern: String, locale: Locale, useGmt: Boolean, mask: Int, marker: Any?): Date? =
    value.parseDate(sdfPattern, locale, if (mask and 4 != 0) false else useGmt)
