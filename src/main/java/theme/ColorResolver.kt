/*
 * Maps style keys to fixed hex colour strings held in one private table, and turns those strings
 * into Android colour ints. getColors looks a key up, and resolve parses the first string of the
 * one-element list with Color.parseColor. The other public methods only forward to these two.
 * Nothing in the table is loaded or changed at run time, so every caller gets the same colour for
 * a given key.
 */
package theme

import android.graphics.Color

/**
 * Style key → colour. The one table every style key goes through (ViewStyler, ButtonBackground and
 * the views that tint themselves). Text keys get colours that read on the backgrounds they sit on.
 */
object ColorResolver {
    /**
     * Shared palette: the table refers to these names, so changing one recolours every key mapped
     * to it. For example, PRIMARY feeds headerBg, shareLabel and the miles headings at once.
     */
    private const val PRIMARY = "#0B3D91"
    private const val SECONDARY = "#E87722"
    private const val TERTIARY = "#00838F"
    private const val TEXT = "#1A1A1A"
    private const val TEXT2 = "#5F6368"
    private const val WHITE = "#FFFFFF"
    private const val LIGHT = "#F4F6F9"
    private const val LINE = "#DADCE0"
    private const val LINE2 = "#BDC1C6"
    /**
     * Color.parseColor reads eight hex digits with alpha first (AARRGGBB), so this is a
     * translucent black, while the six-digit values are opaque RRGGBB.
     */
    private const val SHADOW = "#1F000000"
    private const val GOOD = "#2E7D32"
    private const val BAD = "#C62828"

    /**
     * Keys must match exactly, case included. A key missing from the table, such as a misspelling,
     * is not an error: getColors falls back to TEXT. Every value is a six- or eight-digit hex
     * string, so the parse in resolve succeeds for all of them.
     */
    private val colors: Map<String, String> = mapOf(
        "primaryColor" to PRIMARY, "secondaryColor" to SECONDARY, "tertiaryColor" to TERTIARY, "color3" to TERTIARY,
        "pageBg" to WHITE, "headerBg" to PRIMARY, "headerText" to WHITE, "headerText2" to WHITE,
        "divider1" to LINE, "divider2" to LINE2, "stepperContainerBg" to LIGHT, "countrySelectionBg" to LIGHT,
        "tintBoardingPassBackArrow" to WHITE, "shareLabel" to PRIMARY,
        "snackBarBg" to "#323232", "snackBarText" to WHITE, "LinkButton2" to "#FFB74D",
        "warningLevelHighBg" to "#FDECEA", "warningLevelHighText" to "#B71C1C",
        "dhpCardStatusSeverityHigh" to BAD, "dhpCardStatusSeverityLow" to GOOD,
        "btnSecondaryBg" to WHITE, "btnSecondaryBorder" to PRIMARY, "btnSecondaryText" to PRIMARY,
        "card1ButtonsContainer" to LIGHT,
        "customBtn1PrimaryBg" to PRIMARY, "customBtn1PrimaryText" to WHITE,
        "customBtn1SecondaryBg" to WHITE, "customBtn1SecondaryBorder" to PRIMARY, "customBtn1SecondaryText" to PRIMARY,
        "customTitle1Text" to PRIMARY, "customMessage1Text" to TEXT,
        "datePickerFooterContent" to TEXT, "datePickerFooterLabel" to TEXT2, "datePickerFooterRadioText" to PRIMARY,
        "inputText" to TEXT, "inputTextLine" to LINE2, "inputTextLineFocussed" to PRIMARY,
        "inputTextTitle" to TEXT2, "inputTextTitleFocussed" to PRIMARY,
        "searchContent" to TEXT, "searchContent1" to TEXT, "searchContent2" to TEXT,
        "searchHeading1" to PRIMARY, "searchHeading2" to TEXT2, "searchHeading3" to TEXT2,
        "list2TitleBg" to LIGHT, "list2TitleText" to PRIMARY, "list3ItemText" to TEXT,
        "widgetBg" to WHITE, "widgetBorder" to LINE2, "widgetBorderShadow" to SHADOW,
        "widget2Bg" to WHITE, "widget2Border" to LINE, "widget2BorderShadow" to SHADOW,
        "bpContainer1Bg" to WHITE, "bpContent1" to TEXT, "bpContent2" to TEXT, "bpContent3" to TEXT2, "bpContent4" to TEXT2,
        "bpHeading1" to PRIMARY, "bpHeading2" to TEXT2, "bpHeading3" to TEXT2, "bpHeading4" to TEXT2,
        "bpHighlightInfo" to "#FFF3E0", "bpInfoContent1" to TEXT, "bpInfoContentBg" to LIGHT,
        "bpInfoHeaderBg" to PRIMARY, "bpInfoHeading2" to TEXT2,
        "cookiePreferencesContent1" to TEXT, "cookiePreferencesContent2" to TEXT2, "cookiePreferencesHeading1" to PRIMARY,
        "cookiePreferencesList1" to TEXT, "cookiePreferencesPopupContent1" to TEXT, "cookiePreferencesPopupHeading1" to PRIMARY,
        "instagramTopContainer" to WHITE, "instagramBottomContainer" to LIGHT, "instagramTripCity" to TEXT,
        "instagramTripCode" to PRIMARY, "instagramTripDate" to TEXT2, "instagramTripTime" to TEXT,
        "milesCardBg" to WHITE, "milesCardBorder" to LINE, "milesCardHeaderBg" to PRIMARY, "milesCardShadow" to SHADOW,
        "milesContent1" to TEXT, "milesContent2" to TEXT, "milesContent3" to TEXT, "milesContent4" to TEXT2, "milesContent5" to TEXT2,
        "milesHeading1" to PRIMARY, "milesHeading2" to PRIMARY, "milesHeading3" to TEXT2, "milesHeading4" to TEXT2,
        "milesCreditedText" to GOOD, "milesCreditedValue" to GOOD, "milesDebitedText" to BAD, "milesDebitedValue" to BAD,
        "milesNoRecord" to TEXT2, "milesStatusBg" to LINE, "milesStatusHeighlight" to SECONDARY,
    )

    /** The colour strings of a key (one entry each here); an unknown key falls back to body text. */
    @JvmStatic
    fun getColors(key: String): List<String> = listOf(colors[key] ?: TEXT)

    /**
     * For example, resolve("headerBg") finds PRIMARY and returns it as an opaque colour int, and
     * resolve("noSuchKey") returns the TEXT colour.
     */
    @JvmStatic
    fun resolve(key: String): Int = Color.parseColor(getColors(key)[0])

    /**
     * Aliases: the three Int forms return resolve's result, and lookup returns getColors's list.
     */
    @JvmStatic fun resolveColor(key: String): Int = resolve(key)
    @JvmStatic fun getColor(key: String): Int = resolve(key)
    @JvmStatic fun get(key: String): Int = resolve(key)
    @JvmStatic fun lookup(key: String): List<String> = getColors(key)
}
