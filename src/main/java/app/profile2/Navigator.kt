package app.profile2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.enroll2.EnrollFragment
import app.flightstatus.FlightStatusFragment
import app.boardingpass.BoardingPassFragment
import c3.JsonUtils
import com.google.gson.reflect.TypeToken
import datastore.DataStore
import model.BoardingPassDetails
import tracking.AnalyticsListener
import tracking.ScreenTracker
import app.search2.SearchPageFragment
import app.navigation.NavigationRequest
import app.profile3.AccountInformationFragment
import app.profile3.ContactDetailsFragment
import app.profile3.LoyaltyPreferencesFragment
import app.profile3.MilesStatementFragment
import app.profile3.PassportDetailsFragment
import app.profile3.RetroClaimMilesFragment
import app.profile3.PersonalInfoFragment
import app.profile3.ProfileFragment
import app.profile3.TravelCompanionsFragment
import app.profile3.VouchersFragment
import com.dalrotia.mdesmdp.activities.MainActivity
import config.RemoteConfig
import logging.Logger
import org.jetbrains.anko.intentFor
import ui.confirmpassword.ConfirmPasswordFragment
import app.home.HomePageFragment

/**
 * Opens the screen of a destination in MainActivity's container (R.id.container), tagged with the
 * destination's name, or the web container activity for WEB_VIEW. Each screen gets the event's
 * extras (PROFILE_DATA among them) plus SOURCE and DISPLAY_BACK as its arguments.
 */
class Navigator(private val activity: AppCompatActivity) {

    fun openScreen(from: String, extras: Bundle?, name: String, isAllowAnimation: Boolean) =
        show(from, name, extras, addToBackStack = true, animate = isAllowAnimation)

    fun navigate(source: String, destination: String, params: HashMap<String, Any>, extras: Bundle?) =
        show(source, destination, extras, params["ADD_TO_BACKSTACK"] == true, params["ANIMATE_TRANSACTION"] == true)

    fun navigateTo(source: String, extras: Bundle?, params: HashMap<String, Any>, destination: String, isAllowAnimation: Boolean) =
        show(source, destination, extras, params["ADD_TO_BACKSTACK"] == true, isAllowAnimation)

    fun navigateRequest(request: NavigationRequest, params: HashMap<String, Any> = HashMap(), extras: Bundle?, source: String) =
        navigate(source, request.destination, params, extras)

    /** Shows the screen over the current one instead of in its place. */
    fun showFragment(source: String, extras: Bundle?, name: String, isAllowAnimation: Boolean) =
        show(source, name, extras, addToBackStack = true, animate = isAllowAnimation, over = true)

    /** The tag a destination's screen is shown under. */
    fun tagFor(destination: String): String = destination

    /** Once the screen tagged [toTag] is shown, drops the screen tagged [fromTag] if it is still there. */
    fun replaceFragment(fromTag: String, toTag: String) {
        val fragments = activity.supportFragmentManager
        fragments.executePendingTransactions()
        val from = fragments.findFragmentByTag(fromTag) ?: return
        if (fromTag != toTag && fragments.findFragmentByTag(toTag) != null) {
            fragments.beginTransaction().remove(from).commit()
        }
    }

    /** Starts the web container with the extras (WV_REQ_URL, WV_TITLE, ...) and the source. */
    fun openWebView(extras: Bundle?, source: String) {
        val intent = Intent().setClassName(activity, WEB_VIEW_ACTIVITY).putExtra("SOURCE", source)
        extras?.let { intent.putExtras(it) }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.warn("No web container: ${e.message}")
        }
    }

    private fun show(source: String, destination: String, extras: Bundle?, addToBackStack: Boolean, animate: Boolean, over: Boolean = false) {
        // LOGIN opens the app's sign-in: the flow of the configured profile type.
        if (destination == "LOGIN") return ProfileHelper.openProfile(activity, RemoteConfig.translator.translate("tx_merci_dl_login"), null, source)
        // The screens live in MainActivity's container; other activities reach them through a
        // MainActivity restart with the destination, as NavigationEventHandler's last branch does.
        if (activity !is MainActivity) {
            activity.startActivity(activity.intentFor<MainActivity>("intent_key_destination" to destination, "intent_key_destination_source" to source).apply {
                extras?.let { putExtras(it) }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            return
        }
        val screen = screenFor(destination) ?: return
        screen.arguments = (screen.arguments ?: Bundle()).apply {
            extras?.let { putAll(it) }
            putString("SOURCE", source)
            if (!containsKey("DISPLAY_BACK")) putBoolean("DISPLAY_BACK", addToBackStack)
        }
        // The boarding-pass screen needs at least one pass (its header reads the first); without one, Home opens as its tab's root.
        if (screen is BoardingPassFragment && screen.requireArguments().getParcelableArrayList<BoardingPassDetails>("boardingPassData").isNullOrEmpty()) {
            return show(source, "HOME", extras, false, animate, over)
        }
        // A screen opened with no back-stack entry is its tab's root: the entries beneath it go first.
        if (!addToBackStack && !over) activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (animate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        if (over) transaction.add(R.id.container, screen, tagFor(destination))
        else transaction.replace(R.id.container, screen, tagFor(destination))
        if (addToBackStack) transaction.addToBackStack(tagFor(destination))
        transaction.commit()
    }

    /** The screen each destination opens. */
    private fun screenFor(destination: String): Fragment? = when (destination) {
        "HOME" -> homeFactory.newInstance(activity as? ScreenTracker, null)
        "BOOKFLIGHT" -> SearchPageFragment.Companion.create(activity as? ScreenTracker ?: object : ScreenTracker {})
        "RETRIEVE" -> ui.trips.TripFragment()
        "BOARDINGPASS", "BOARDING_PASS_DETAILS_FRAGMENT" -> boardingPassScreen()
        "VIEW_PROFILE" -> ProfileFragment.Companion.create(tracker, tracker)
        "VOUCHERS" -> VouchersFragment.Companion.create(tracker)
        "CONTACT_DETAILS" -> ContactDetailsFragment.factory.newInstance(tracker)
        "PERSONAL_INFORMATION" -> PersonalInfoFragment.create(tracker)
        "PREFERENCES" -> LoyaltyPreferencesFragment.factory.newInstance(tracker)
        "MILES_ACTIVITIES" -> MilesStatementFragment.companion.newInstance(tracker)
        "TRAVEL_COMPANIONS" -> TravelCompanionsFragment.factory.newInstance(tracker)
        "PASSPORT_DETAILS" -> PassportDetailsFragment.companion.newInstance(tracker)
        "CLAIM_MISSING_MILES" -> RetroClaimMilesFragment.factory.newInstance(tracker)
        "ENROLL_FRAGMENT" -> EnrollFragment.Factory(null).create(activity as? ScreenTracker)
        "CONFIRM_PASSWORD_FRAGMENT" -> ConfirmPasswordFragment.factory.create(activity as? ScreenTracker)
        "COOKIE_PREFERENCE" -> app.cookies.CookieFragment.Companion.newInstance(activity as? tracking.ScreenTracker) { activity.supportFragmentManager.popBackStack() }
        "FLIGHT_STATUS" -> FlightStatusFragment.newInstance(object : ScreenTracker {})
        "ACCOUNT_INFORMATION" -> AccountInformationFragment.newInstance(tracker)
        // Nothing in the app dispatches FORGOT_PASSWORD_FRAGMENT, and the first commit has no screen for it.
        "FORGOT_PASSWORD_FRAGMENT" -> placeholder(destination)
        else -> null
    }

    /** The boarding passes the web container stored, unless the event brings its own list. */
    private fun boardingPassScreen(): Fragment = BoardingPassFragment.factory.newInstance(object : ScreenTracker {}, object : AnalyticsListener {}).also {
        var stored: ArrayList<BoardingPassDetails>? = null
        DataStore.store.load("DB_SSCI_BOARDINGPASS") { json ->
            if (!json.isNullOrEmpty()) stored = JsonUtils.gson.fromJson(json, object : TypeToken<ArrayList<BoardingPassDetails>>() {}.type)
        }
        it.arguments = Bundle().apply { putParcelableArrayList("boardingPassData", stored ?: ArrayList()) }
    }

    /** The screens' analytics: screen and navigation events go to the log. */
    private val tracker = object : ScreenTracker, AnalyticsListener {}

    private fun placeholder(screen: String): Fragment = Fragment().also { it.arguments = Bundle().apply { putString("SCREEN", screen) } }

    companion object {
        const val WEB_VIEW_ACTIVITY = "com.dalrotia.mdp.webview.WebViewActivity"

        /** HomePageFragment's static Companion field (Kotlin reads `HomePageFragment.Companion` as the nested class). */
        private val homeFactory = HomePageFragment::class.java.getField("Companion").get(null) as HomePageFragment.Companion
    }
}
