package app.boardingpass2;

import app.util.DateFormatter;

import config.AppConfig;

import kotlin.text.StringsKt;

import java.util.Date;
import java.util.Locale;

import config.RemoteConfig;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TripFormattingKt {
    /**
     * Joins two template strings with " | ", where each flag suppresses its string. The first
     * string is also skipped when empty, and the second is appended only when non-empty. For
     * example, ("B", false, "C", false) gives "B | C", ("B", true, "C", false) gives "C", and
     * ("B", false, "C", true) gives "B".
     */
    public static final StringBuilder joinNonEmpty(String str, boolean z, String str2, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "field1");
        Intrinsics.checkNotNullParameter(str2, "field2");
        StringBuilder sb = new StringBuilder();
        boolean z3 = true;
        if (str.length() <= 0 || z) {
            if (str2.length() <= 0) {
                z3 = false;
            }
            if (z3 && !z2) {
                sb.append(str2);
            }
        } else {
            sb.append(str);
            if (str2.length() <= 0) {
                z3 = false;
            }
            if (z3 && !z2) {
                sb.append(" | ");
                sb.append(str2);
            }
        }
        return sb;
    }

    /**
     * Returns an empty string for a null date or when the formatter yields null, so callers can
     * place the result in text directly. Formatting uses the default locale and the app time zone.
     */
    public static final String formatDate(Date date, String str) {
        Intrinsics.checkNotNullParameter(str, "pattern");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        DateFormatter dateFormatter = new DateFormatter(str, locale);
        if (date != null) {
            String format = dateFormatter.format(date, AppConfig.getTimeZone());
            if (format != null) {
                return format;
            }
        }
        return "";
    }

    /**
     * Arguments map to placeholder letters as str to B, str2 to A, str9 to I (the group tied to
     * the cabin template) and str3 to F, str4 to C, str5 to G, str6 to D, str7 to H, str8 to E
     * (the group tied to the tier template).
     */
    public static final String buildCabinTierInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        StringBuilder sb = new StringBuilder();

        RemoteConfig.Companion companion = RemoteConfig.Companion;
        String tierSetting = companion.getConfig("displayFFTierMBP");
        String cabinSetting = companion.getConfig("showCabinClassMBP");
        boolean z2;
        // A "swap:" prefix puts the tier information before the cabin class
        if (cabinSetting.length() > 0 && StringsKt.equals((String) CollectionsKt.first(StringsKt.split((CharSequence) cabinSetting, new String[]{":"}, false, 0)), "swap", true)) {
            // Drops the five characters of "swap:" so only the template remains; a setting of just
            // "swap" becomes empty.
            cabinSetting = StringsKt.drop(cabinSetting, 5);
            z2 = true;
        } else {
            z2 = false;
        }
        // True when all three cabin-template fields are null or empty, which suppresses the whole
        // cabin template so none of its literal text is shown.
        boolean z3 = (str == null || str.length() == 0) && (str2 == null || str2.length() == 0) && (str9 == null || str9.length() == 0);
        // The same test over the six tier-template fields, suppressing the tier template.
        boolean z4 = (str3 == null || str3.length() == 0) && (str4 == null || str4.length() == 0) && (str5 == null || str5.length() == 0) && (str7 == null || str7.length() == 0) && (str6 == null || str6.length() == 0) && (str8 == null || str8.length() == 0);
        String displayInfo = (z2 ? joinNonEmpty(tierSetting, z4, cabinSetting, z3) : joinNonEmpty(cabinSetting, z3, tierSetting, z4)).toString();
        int length = displayInfo.length();
        int i = 0;
        // Letters are matched case-insensitively, but any other character, including the " | "
        // separator and letters after I, is copied unchanged. Example: templates "B" and "C" with
        // str "Economy" and str4 "Gold" join to "B | C" and expand to "Economy | Gold".
        while (i < length) {
            char charAt = displayInfo.charAt(i);
            i++;
            char upperCase = Character.toUpperCase(charAt);
            switch (upperCase) {
                case 'A':
                    if (!(str2 == null || str2.length() == 0)) {
                        sb.append(str2);
                    }
                    break;
                case 'B':
                    if (!(str == null || str.length() == 0)) {
                        sb.append(str);
                    }
                    break;
                case 'C':
                    if (!(str4 == null || str4.length() == 0)) {
                        sb.append(str4);
                    }
                    break;
                case 'D':
                    if (!(str6 == null || str6.length() == 0)) {
                        sb.append(str6);
                    }
                    break;
                case 'E':
                    if (!(str8 == null || str8.length() == 0)) {
                        sb.append(String.valueOf(str8));
                    }
                    break;
                case 'F':
                    if (!(str3 == null || str3.length() == 0)) {
                        sb.append(str3);
                    }
                    break;
                case 'G':
                    if (!(str5 == null || str5.length() == 0)) {
                        // Only the G field is decorated, as "*" plus the value plus a trailing
                        // space.
                        sb.append("*" + str5 + " ");
                    }
                    break;
                case 'H':
                    if (!(str7 == null || str7.length() == 0)) {
                        sb.append(String.valueOf(str7));
                    }
                    break;
                case 'I':
                    if (!(str9 == null || str9.length() == 0)) {
                        sb.append(String.valueOf(str9));
                    }
                    break;
                default:
                    sb.append(charAt);
                    break;
            }
        }
        String sb3 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "cabinTierInfo.toString()");
        // Trimming removes spaces at the edges, such as the one a G field leaves when it comes
        // last.
        return StringsKt.trim(sb3).toString();
    }
}
