/*
 * Pins the parsing and formatting helpers in TextConversionsKt to concrete inputs, one assertion
 * per rule. The failure values are part of those rules: zero for numbers that cannot be read, and
 * null for unknown locales or dates that do not parse.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void booleanFlagsAcceptOnlyTrueYAndYesInAnyCase() {
        assertTrue(TextConversionsKt.toBooleanFlag("tRuE") && TextConversionsKt.toBooleanFlag("y") && TextConversionsKt.toBooleanFlag("Yes"));
        // "1", the empty string and "no" are all false. Only true, y and yes, in any case, count
        // as true.
        assertFalse(TextConversionsKt.toBooleanFlag("1") || TextConversionsKt.toBooleanFlag("") || TextConversionsKt.toBooleanFlag("no"));
        // An empty string falls back to the default, while "no" is a real false that overrides a
        // default of true.
        assertTrue(TextConversionsKt.toBooleanOrDefault("", true));
        assertFalse(TextConversionsKt.toBooleanOrDefault("no", true));
        assertTrue(TextConversionsKt.toBooleanOrDefault("YES", false));
    }

    @Test
    public void textConversionsFollowTheirStatedRules() {
        assertEquals("From LHR to JFK", TextConversionsKt.fillPlaceholders("From {0} to {1}", List.of("LHR", "JFK")));
        // Runs of spaces collapse to one, and each word is lower-cased except its first letter.
        assertEquals("Hello World", TextConversionsKt.capitalizeWords("hELLO  wORLD"));
        assertEquals("de", TextConversionsKt.countryToLanguage("DE"));
        // "FC" maps to French in Canada, and countryFromLocale below maps fr_CA back to "FC".
        assertEquals(new Locale("fr", "CA"), TextConversionsKt.toLocaleFromCountry("FC"));
        // The locale string en_US wins over the country GB.
        assertEquals(new Locale("en", "US"), TextConversionsKt.toLocale("GB", "en_US"));
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so it gives zero rather than a
        // wrapped negative value.
        assertEquals(0, TextConversionsKt.toIntOrZero("3000000000"));
        assertEquals(0.0, TextConversionsKt.toDoubleOrZero("abc"), 0.0);
        assertEquals("FC", TextConversionsKt.countryFromLocale("fr_CA"));
        // A bare language "en" maps to "GB", and an unknown "xx" gives null.
        assertEquals("GB", TextConversionsKt.countryFromLocale("en"));
        assertNull(TextConversionsKt.countryFromLocale("xx"));
        assertEquals("2024-03-01", TextConversionsKt.reformatDate("20240301", "yyyyMMdd", "yyyy-MM-dd"));
        assertNull(TextConversionsKt.parseDate("not a date", "yyyyMMdd", Locale.US, false));
    }
}
