/*
 * Drives a cookie-consent screen of up to five toggles. It styles and labels the views, hides
 * toggles whose remote setting is empty, restores saved on/off states and locks toggles marked
 * required. On accept it writes the states, a review deadline and a timestamp to shared
 * preferences, then calls the view's accept callback. Settings come from RemoteConfig values and
 * translations, plus local properties for the footer links. Two private ClickableSpan classes turn
 * the footer's link labels into links whose target depends on the app's language and country.
 */
package torrovo

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import base.HostActivity
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView
import cookieview.CookieView
import app.alert.AlertDialogFragment
import app.text.DrawableUtils
import app.text.fillPlaceholders
import app.util.PropertyReader as LocalConfig
import config.AppConfig
import config.RemoteConfig
import prefs.PreferencesHolder
import theme.ColorResolver as StyleValues
import styling.ViewStyler
import theme.ColorResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the context and view for its whole life; the link spans read context back through the
 * controller when tapped. initialize must run once before the screen is used, because the click
 * listeners are only set there.
 */
open class CookiePreferenceController(private var context: Context, private val preferenceView: CookieView) {


    /**
     * Writes the moment of acceptance as text: abbreviated weekday, day, abbreviated month, year
     * and 24-hour time. The locale is fixed to English so the day and month names do not follow
     * the device language. The string carries no time zone, so it reflects the device's default
     * zone.
     */
    private fun saveCookieDate() {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        val prefs = PreferencesHolder.preferences()
        val editor = prefs.edit()
        editor.putString("COOKIE_SAVE_DATE", dateFormat.format(Date()))
        editor.apply()
    }


    /**
     * Forces a toggle on, stops taps from changing it and dims the whole row to half opacity.
     * Because the switch stays checked, saveToggleStates later stores true for it.
     */
    private fun lockRequiredToggle(view: ToggleInfoView) {
        view.toggleSwitch.isChecked = true
        view.toggleSwitch.isClickable = false
        view.alpha = 0.5f
    }


    /**
     * Each toggle defaults to on when its key has never been saved, so a first visit shows all
     * five checked.
     */
    private fun restoreToggleStates() {
        val prefs = PreferencesHolder.preferences()
        preferenceView.toggleOne.toggleSwitch.isChecked = prefs.getBoolean("COOKIE_ONE_TOGGLE_STATE", true)
        preferenceView.toggleTwo.toggleSwitch.isChecked = prefs.getBoolean("COOKIE_TWO_TOGGLE_STATE", true)
        preferenceView.toggleThree.toggleSwitch.isChecked = prefs.getBoolean("COOKIE_THREE_TOGGLE_STATE", true)
        preferenceView.toggleFour.toggleSwitch.isChecked = prefs.getBoolean("COOKIE_FOUR_TOGGLE_STATE", true)
        preferenceView.toggleFive.toggleSwitch.isChecked = prefs.getBoolean("COOKIE_FIVE_TOGGLE_STATE", true)
    }


    /**
     * The listener passes this controller and the view on to onAcceptClicked; nothing is saved
     * until the button is tapped.
     */
    private fun setupAcceptButton() {
        preferenceView.acceptButton.setOnClickListener { onAcceptClicked(this, preferenceView, it) }
    }


    /**
     * Stores an absolute deadline rather than the interval itself. For example, a remote value of
     * 30 gives 30 × 86,400,000 = 2,592,000,000 ms added to the current time. A non-numeric remote
     * value makes toLong throw NumberFormatException.
     */
    private fun saveReviewInterval() {
        val translator = RemoteConfig
        // Review interval is configured in days
        val review = (translator.remoteValue("enableCookiePreferenceReview").toLong()) * 86400000
        val currenttime = System.currentTimeMillis()
        val prefs = PreferencesHolder.preferences()
        val editor = prefs.edit()
        editor.putLong("COOKIE_PREFERENCE_INTERVAL", currenttime + review)
        editor.apply()
    }


    /**
     * Reads the switches as they are at tap time, including any locked by applyRequiredToggles,
     * and writes all five keys in one editor batch.
     */
    private fun saveToggleStates() {
        val prefs = PreferencesHolder.preferences()
        val editor = prefs.edit()
        editor.putBoolean("COOKIE_ONE_TOGGLE_STATE", preferenceView.toggleOne.toggleSwitch.isChecked)
        editor.putBoolean("COOKIE_TWO_TOGGLE_STATE", preferenceView.toggleTwo.toggleSwitch.isChecked)
        editor.putBoolean("COOKIE_THREE_TOGGLE_STATE", preferenceView.toggleThree.toggleSwitch.isChecked)
        editor.putBoolean("COOKIE_FOUR_TOGGLE_STATE", preferenceView.toggleFour.toggleSwitch.isChecked)
        editor.putBoolean("COOKIE_FIVE_TOGGLE_STATE", preferenceView.toggleFive.toggleSwitch.isChecked)
        editor.apply()
    }


    /**
     * The three writes use apply, which updates the in-memory preferences at once, so the callback
     * already sees the new values even if the disk write has not finished. The callback is
     * optional and is skipped when null.
     */
    private fun onAcceptClicked(controller: CookiePreferenceController, view: CookieView, clickedView: View) {
        controller.saveReviewInterval()
        controller.saveToggleStates()
        controller.saveCookieDate()
        view.acceptCallback?.invoke()
    }


    /**
     * Example: a value of "Analytics|REQUIRED" splits into two parts whose second equals REQUIRED,
     * so that toggle is locked. A value without a pipe gives null from getOrNull(1) and leaves the
     * toggle free. The match is exact and case-sensitive.
     */
    private fun applyRequiredToggles() {
        val translator = RemoteConfig
        // The second pipe-separated part marks a toggle that cannot be switched off
        if (translator.remoteValue("enableCookiePreference1").isNotEmpty() && translator.remoteValue("enableCookiePreference1").split("|").getOrNull(1) == "REQUIRED") {
            lockRequiredToggle(preferenceView.toggleOne)
        }

        if (translator.remoteValue("enableCookiePreference2").isNotEmpty() && translator.remoteValue("enableCookiePreference2").split("|").getOrNull(1) == "REQUIRED") {
            lockRequiredToggle(preferenceView.toggleTwo)
        }

        if (translator.remoteValue("enableCookiePreference3").isNotEmpty() && translator.remoteValue("enableCookiePreference3").split("|").getOrNull(1) == "REQUIRED") {
            lockRequiredToggle(preferenceView.toggleThree)

        }

        if (translator.remoteValue("enableCookiePreference4").isNotEmpty() && translator.remoteValue("enableCookiePreference4").split("|").getOrNull(1) == "REQUIRED") {
            lockRequiredToggle(preferenceView.toggleFour)
        }

        if (translator.remoteValue("enableCookiePreference5").isNotEmpty() && translator.remoteValue("enableCookiePreference5").split("|").getOrNull(1) == "REQUIRED") {
            lockRequiredToggle(preferenceView.toggleFive)
        }
    }


    /**
     * Each of the five bind/handler pairs follows one pattern: the info icon of toggle n opens a
     * dialog with translation keys title_n and info_n. The title key is the same one applyTexts
     * uses for that toggle's label.
     */
    private fun bindInfoIcon1() {
        preferenceView.toggleOne.infoImage.setOnClickListener { onInfoIcon1Clicked(this, it) }
    }


    private fun onInfoIcon1Clicked(controller: CookiePreferenceController, clickedView: View) {
        val translator = RemoteConfig
        controller.showInfoDialog(translator.translate("tx_merciapps_cookie_pref_title_1"), translator.translate("tx_merciapps_cookie_pref_info_1"))
    }


    private fun bindInfoIcon2() {
        preferenceView.toggleTwo.infoImage.setOnClickListener { onInfoIcon2Clicked(this, it) }
    }


    private fun onInfoIcon2Clicked(controller: CookiePreferenceController, clickedView: View) {
        val translator = RemoteConfig
        controller.showInfoDialog(translator.translate("tx_merciapps_cookie_pref_title_2"), translator.translate("tx_merciapps_cookie_pref_info_2"))
    }

    private fun bindInfoIcon3() {
        preferenceView.toggleThree.infoImage.setOnClickListener { onInfoIcon3Clicked(this, it) }
    }



    private fun onInfoIcon3Clicked(controller: CookiePreferenceController, clickedView: View) {
        val translator = RemoteConfig
        controller.showInfoDialog(translator.translate("tx_merciapps_cookie_pref_title_3"), translator.translate("tx_merciapps_cookie_pref_info_3"))
    }


    private fun bindInfoIcon4() {
        preferenceView.toggleFour.infoImage.setOnClickListener { onInfoIcon4Clicked(this, it) }
    }


    private fun onInfoIcon4Clicked(controller: CookiePreferenceController, clickedView: View) {
        val translator = RemoteConfig
        controller.showInfoDialog(translator.translate("tx_merciapps_cookie_pref_title_4"), translator.translate("tx_merciapps_cookie_pref_info_4"))
    }


    private fun bindInfoIcon5() {
        preferenceView.toggleFive.infoImage.setOnClickListener { onInfoIcon5Clicked(this, it) }
    }


    private fun onInfoIcon5Clicked(controller: CookiePreferenceController, clickedView: View) {
        val translator = RemoteConfig
        controller.showInfoDialog(translator.translate("tx_merciapps_cookie_pref_title_5"), translator.translate("tx_merciapps_cookie_pref_info_5"))
    }


    /**
     * Each remote link value is expected as "label|url". The label is placed into the footer
     * translation and found again with indexOf, so the span covers the first occurrence of that
     * label. The URL part is read only when the link is tapped. The country codes are a
     * pipe-separated local list that the spans compare against the app language.
     */
    open fun setupFooterLinks() {
        val translator = RemoteConfig
        val config = LocalConfig
        val linkParts = translator.remoteValue("cookiePreferenceLink1").split("|")
        val linkParts2 = translator.remoteValue("cookiePreferenceLink2").split("|")
        val countryCodes = config.lookup(context, "countryCodeForAlternateCookie").split("|")
        val enUrl = config.lookup(context, "privacyPolicyURL_en_KR")
        val koUrl = config.lookup(context, "privacyPolicyURL_ko_KR")

        val footerText = translator.translate("tx_merciapps_cookie_pref_page_footer")
        val formatted = footerText.fillPlaceholders(listOf(linkParts[0], linkParts2[0]))
        val start1 = formatted.indexOf(linkParts[0])
        val start2 = formatted.indexOf(linkParts2[0])
        val spannable = SpannableString(formatted)

        // Both spans receive the same code list; the policy link also gets the two Korea-specific
        // URLs read above.
        val policySpan = PolicyLinkSpan(countryCodes,this, enUrl, koUrl, linkParts)
        val cookieSpan = CookieLinkSpan(countryCodes,this,  linkParts2)

        spannable.setSpan(policySpan, start1, start1 + linkParts[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(cookieSpan, start2, start2 + linkParts2[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This replaces the plain footer text set by applyTexts. LinkMovementMethod is needed for
        // taps on the spans to reach their onClick.
        preferenceView.footerText.text = spannable
        preferenceView.footerText.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * The dialog builder receives the title, message, an empty string and the translated close
     * label, plus a lambda that styles the dialog's views once it has them. The context must be a
     * HostActivity, because its fragment manager is used to show the dialog.
     */
    open fun showInfoDialog(infoTitle: String, infoMessage: String) {
        val translator = RemoteConfig
        val alertDialog = AlertDialogFragment.FACTORY.newInstance(
            infoTitle,
            infoMessage,
            "",
            translator.translate("tx_merciapps_close"),
            { alertDialog ->
                ViewStyler.applyStyle(
                    alertDialog.alertTitle,
                    "cookiePreferencesPopupHeading1",
                    context
                )
                ViewStyler.applyStyle(
                    alertDialog.alertMessage,
                    "cookiePreferencesPopupContent1",
                    context
                )
                (alertDialog.secondaryButton.layoutParams as ViewGroup.LayoutParams).width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                // Only the secondary button is wired here; a tap simply dismisses the dialog.
                alertDialog.secondaryButton.setOnClickListener {
                    alertDialog.dismiss()
                }
            },
            null,
            true
        )

        alertDialog.show((context as HostActivity).supportFragmentManager, "alert_dialog")
    }


    open fun bindInfoIcons() {
        bindInfoIcon1()
        bindInfoIcon2()
        bindInfoIcon3()
        bindInfoIcon4()
        bindInfoIcon5()
    }


    /**
     * Order matters: applyTexts puts plain text in the footer, which setupFooterLinks then
     * replaces with the linked version. applyRequiredToggles runs after restoreToggleStates, so a
     * required toggle saved as off is forced back on.
     */
    open fun initialize() {

        applyTexts()
        hideUnusedToggles()
        bindInfoIcons()
        setupFooterLinks()
        restoreToggleStates()
        setupAcceptButton()
        applyRequiredToggles()

    }


    /**
     * Toggle one is never hidden. Each check is separate: an empty value for toggle 3 hides toggle
     * 3 and its divider but leaves toggle 4 alone. Toggle five has no divider to hide.
     */
    open fun hideUnusedToggles() {
        val translator = RemoteConfig
        if (translator.remoteValue("enableCookiePreference5").isEmpty()) {
            preferenceView.toggleFive.visibility = View.GONE
        }

        if (translator.remoteValue("enableCookiePreference4").isEmpty() ) {
            preferenceView.toggleFour.visibility = View.GONE
            preferenceView.dividerFive.visibility = View.GONE
        }

        if (translator.remoteValue("enableCookiePreference3").isEmpty() ) {
            preferenceView.toggleThree.visibility = View.GONE
            preferenceView.dividerFour.visibility = View.GONE
        }

        if ( translator.remoteValue("enableCookiePreference2").isEmpty()) {
            preferenceView.toggleTwo.visibility = View.GONE
            preferenceView.dividerThree.visibility = View.GONE
        }
    }


    /**
     * Styles are applied before the text is set; all five toggle labels share one list style.
     */
    open fun applyTexts() {

        ViewStyler.applyStyle(
            preferenceView.headingText,
            "cookiePreferencesHeading1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.contentText,
            "cookiePreferencesContent1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.toggleOne.toggleText,
            "cookiePreferencesList1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.toggleTwo.toggleText,
            "cookiePreferencesList1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.toggleThree.toggleText,
            "cookiePreferencesList1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.toggleFour.toggleText,
            "cookiePreferencesList1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.toggleFive.toggleText,
            "cookiePreferencesList1",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.footerText,
            "cookiePreferencesContent2",
            context
        )
        ViewStyler.applyStyle(
            preferenceView.pageHeader.pageHeaderText,
            "headerText",
            context
        )

        val translator = RemoteConfig
        preferenceView.headingText.text =
            translator.translate("tx_merciapps_cookie_pref_content_title")
        preferenceView.pageHeader.pageHeaderText.text =
            translator.translate("tx_merciapps_cookie_pref_page_header")
        preferenceView.contentText.text =
            translator.translate("tx_merciapps_cookie_pref_content_desc")
        preferenceView.toggleOne.toggleText.text =
            translator.translate("tx_merciapps_cookie_pref_title_1")
        preferenceView.toggleTwo.toggleText.text =
            translator.translate("tx_merciapps_cookie_pref_title_2")
        preferenceView.toggleThree.toggleText.text =
            translator.translate("tx_merciapps_cookie_pref_title_3")
        preferenceView.toggleFour.toggleText.text =
            translator.translate("tx_merciapps_cookie_pref_title_4")
        preferenceView.toggleFive.toggleText.text =
            translator.translate("tx_merciapps_cookie_pref_title_5")
        preferenceView.footerText.text = translator.translate("tx_merciapps_cookie_pref_page_footer")
        preferenceView.acceptButton.text =
            translator.translate("tx_merciapps_cookie_pref_accept_cookies")

    }

    /**
     * The first branch needs the language to be en and also present in the code list. With codes
     * "en|ko", language ko and country KR, the Korean URL opens.
     */
    private class PolicyLinkSpan(private val countryCodes: List<String>, private val controller: CookiePreferenceController, private val enUrl: String, private val koUrl: String, private val linkParts: List<String>) : ClickableSpan() {

        override fun onClick(textView: View) {
            // The alternate URLs are used only when the language is listed and the country is Korea:
            // English gets the English Korea page, any other listed language the Korean one. Every
            // other case falls back to the remotely configured URL.
            if (countryCodes.contains(AppConfig.language()) && (AppConfig.country().equals("KR")) && AppConfig.language().equals("en")) {
                DrawableUtils.openLink(
                    controller.context,
                    enUrl,
                    ColorResolver.resolve("primaryColor")
                )
            } else if (countryCodes.contains(AppConfig.language()) && (AppConfig.country().equals("KR"))) {
                DrawableUtils.openLink(
                    controller.context,
                    koUrl,
                    ColorResolver.resolve("primaryColor")
                )
            } else {
                DrawableUtils.openLink(
                    controller.context,
                    linkParts[1],
                    ColorResolver.resolve("primaryColor")
                )
            }
        }

        /**
         * super sets the default link look, including the underline; the color is then replaced
         * with the first value returned for primaryColor. StyleValues and ColorResolver are the
         * same imported class under two names. Color.parseColor throws IllegalArgumentException if
         * that value is not a valid color string.
         */
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.color = Color.parseColor(
                StyleValues.lookup("primaryColor")[0])
        }
    }

    private class CookieLinkSpan(private val countryCodes: List<String>,private val controller: CookiePreferenceController, private val linkParts: List<String>) : ClickableSpan() {

        /**
         * For a listed language, the language code is added to the configured URL as an extra
         * query parameter, so a URL U with language fr becomes U&COUNTRY_SITE=fr. This assumes U
         * already has a query string. Unlike the policy link, the country plays no part here.
         */
        override fun onClick(textView: View) {
            if (countryCodes.contains(AppConfig.language())) {
                DrawableUtils.openLink(
                    controller.context,
                    linkParts[1]+"&COUNTRY_SITE="+AppConfig.language(),
                    ColorResolver.resolve("primaryColor")
                )
            } else {
                DrawableUtils.openLink(
                    controller.context,
                    linkParts[1],
                    ColorResolver.resolve("primaryColor")
                )
            }
        }

        /**
         * Uses the same color rule as the policy link, so both footer links look alike.
         */
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.color = Color.parseColor(
                StyleValues.lookup("primaryColor")[0])
        }
    }
}
