/*
 * Turns navigation events from the app store into screen changes, activity restarts and session
 * side effects, and wires up startup push and reminder handling. On construction the handler
 * subscribes to the store's navigation slice and registers a callback for updated trip data. That
 * callback schedules reminders and sends pushes behind remote and preference flags. Each new event
 * reaches newState, which builds a Navigator from the event's weakly held activity and branches on
 * the destination string. Most branches do nothing once that activity is gone; RESTART first waits
 * on fetchSearchData before relaunching.
 */
package app.profile2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.cache.CacheManager
import actions.NavigationEvent as NavEvent
import config.AppConfig
import app.navigation.NavigationRequest
import app.notifications.NotificationManager
import app.notifications.PushNotifier
import prefs.PreferencesHolder
import config.RemoteConfig
import app.model.SearchData
import app.session.EventHub
import datastore.DataStore
import app.store.AppStoreHolder
import app.text.DrawableUtils
import app.text.toBooleanFlag
import theme.ColorResolver
import app.trips.TripParser
import c3.JsonUtils
import app.util.StartupHelper
import app.wear.TripUpdateNotifier
import settings.AppSettings
import com.dalrotia.mdesmdp.AppController
import com.dalrotia.mdesmdp.activities.LaunchActivity
import com.dalrotia.mdesmdp.activities.MainActivity
import com.dalrotia.mdesmdp.services.localnotifications.RemindersTriggerService
import org.jetbrains.anko.intentFor
import org.rekotlin.StoreSubscriber

/**
 * Receives only the navigation part of the app state, as a nullable event; a null event is ignored
 * in newState.
 */
class NavigationEventHandler : StoreSubscriber<NavEvent?> {
    init {
        // skipRepeats compares each selected navigation value with the previous one, so an event
        // equal to the last one does not reach newState again.
        AppStoreHolder.appStore.subscribe(this) { state ->
            state.select { navEvent -> navEvent.navigation }.skipRepeats()
        }
        // Runs after the subscription, so the startup callback is registered only once the handler
        // is already listening to the store.
        initializeServices()
    }

    private fun initializeServices() {
        val codeCountry = "com.example.app"
        // The package name is set before the startup callback is registered, so AppConfig holds it
        // by the time any callback runs.
        AppConfig.setPackageName(codeCountry)
        // Runs for each batch of updated trip data: reminders are always scheduled first, then up
        // to two kinds of push are sent, each behind its own flags.
        StartupHelper.register { updatedData ->
            val bundle = bundleOf("UPDATED_TRIP_LIST" to updatedData)
            // The trip data travels to the reminder service under the same UPDATED_TRIP_LIST key
            // that DISPATCH_TO_WATCH reads from event extras.
            RemindersTriggerService.schedule(AppController.instance(), bundle)

            val pushEnabled = RemoteConfig.translator.getValue("enableAppsNotification")
                .toBooleanFlag()
            if (pushEnabled) {
                NotificationManager.instance.send(updatedData, AppConfig.userId())
            }

            // Both the user's preference (true when never set) and the remote flag must be on;
            // because of the short circuit, the remote flag is not read when the preference is
            // false.
            val operationalEnabled = PreferencesHolder.holder.sharedPreferences()
                .getBoolean("pref_operational_notification", true) &&
                    RemoteConfig.translator.getValue("enableOperationalPushNotification")
                        .toBooleanFlag()
            if (operationalEnabled) {
                // Every parsed trip is sent with the "PUT" operation, one call per trip, so an
                // empty parse result sends nothing.
                val trips = TripParser.parse(updatedData)
                trips.forEach { trip ->
                    PushNotifier.instance.send(trip, "PUT")
                }
            }
        }
    }


    /**
     * Marks any stored search data as saved, then calls the callback exactly once: after the save
     * completes when data exists, or at once when the load returns null or an empty string, in
     * which case nothing is written.
     */
    fun fetchSearchData(callback: () -> Unit) {
        DataStore.store.load("search_data_key") { data ->
            if (!data.isNullOrEmpty()) {
                // The JSON is turned into a SearchData object, the flag is set, and the object is
                // written back under the same key, so the other fields come through unchanged.
                val searchStoreData = JsonUtils.gson.fromJson(data, SearchData::class.java).apply {
                    isSaved = true
                }
                DataStore.store.save(
                    "search_data_key",
                    JsonUtils.gson.toJson(searchStoreData)
                ) { callback.invoke() }
            } else {
                callback.invoke()
            }
        }
    }

    override fun newState(event: NavEvent?) {
        // Null events come from the nullable selected state and carry no destination, so they are
        // dropped before any branch.
        event ?: return
        // The Navigator exists only while the weak reference still holds an activity; when it is
        // null, every navigator?. call below does nothing.
        val navigator = event.activityRef?.get()?.let { Navigator(it) }

        when (event.destination) {
            "RESTART" -> {
                // The empty callback means the restart does not wait for this fetch.
                DataStore.store.fetch("TIME_TABLE") {}
                CacheManager.instance.cache().clearAll()
                // These flags are written with commit, which writes synchronously, so they reach
                // storage before the process exits at the end of this branch; an asynchronous
                // apply could be lost.
                PreferencesHolder.holder.sharedPreferences().edit().apply {
                    putBoolean("DB_DATA_IS_PRESENT", false)
                    putInt("storedAppVersion", -1)
                    commit()
                }
                // The relaunch waits for fetchSearchData, so the saved search is flagged and
                // stored before the process ends.
                fetchSearchData {
                    // The activity is looked up again inside the callback; if it was collected
                    // meanwhile, no relaunch and no exit happen.
                    event.activityRef?.get()?.let {
                        ActivityRegistry.instance.remove(it)
                        // NEW_TASK with CLEAR_TASK removes the existing back stack, so
                        // LaunchActivity becomes the only activity in the new task.
                        val intent = it.intentFor<LaunchActivity>().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        it.startActivity(intent)
                        it.finish()
                        // Terminates the process right after handing off the launch intent, so
                        // nothing after this line runs.
                        Runtime.getRuntime().exit(0)
                    }
                }
            }

            "LOGOUT" -> {
                // Logout happens only while the requesting activity is alive; without it neither
                // the flag nor the stored data change.
                event.activityRef?.get()?.let { source ->
                    AppConfig.setLoggedIn(false)
                    // Stores the just-set login state as a string, which is "false" here.
                    TripParser.store("login", AppConfig.isLoggedIn().toString())
                    // The two clears are nested so that resetAfterLogout runs only after both
                    // profile keys are gone; the source activity must be a MainActivity for the
                    // cast to succeed.
                    DataStore.store.clear("DB_USERPROFILES") {
                        DataStore.store.clear("DB_USERPROFILES_RESPONSE") {
                            (source as MainActivity).resetAfterLogout()
                        }
                    }
                }

            }
            "BOARDING_PASS_DETAILS" -> navigator?.openScreen(
                from = event.source,
                extras = event.extras,
                name = "BOARDING_PASS_DETAILS_FRAGMENT",
                isAllowAnimation = true
            )

            "VIEW_PROFILE" -> navigator?.navigate(
                source = event.source,
                destination = "VIEW_PROFILE",
                params = hashMapOf<String, Any>("ADD_TO_BACKSTACK" to true),
                extras = event.extras
            )

            "ENROLL_FRAGMENT" -> navigator?.navigate(
                source = event.source,
                destination = "ENROLL_FRAGMENT",
                params = hashMapOf<String, Any>("ADD_TO_BACKSTACK" to (event.extras?.get("ADD_TO_BACKSTACK")
                    ?: false), "ANIMATE_TRANSACTION" to true),
                extras = event.extras
            )

            "PROFILE_CLICK" -> {
                event.activityRef?.get()?.let { source ->
                    if (AppConfig.isLoggedIn()) {
                        // A logged-in user gets the profile screen, titled with the translated
                        // my-profile label, through the current navigator.
                        ProfileHelper.openProfile(
                            source,
                            RemoteConfig.translator.translate("tx_merci_dl_myProfile"),
                            navigator,
                            event.source
                        )
                    } else {
                        // The two listed profile types log in through ProfileHelper. Any other
                        // value, including an absent one, falls back to LOGIN, which the Navigator
                        // opens as the configured profile type's sign-in.
                        if (RemoteConfig.translator.getValue("profileType") == "OAUTH_WEB" || RemoteConfig.translator.getValue(
                                "profileType"
                            ) == "1ALOY"
                        ) {
                            // No navigator is passed for the login route, unlike the logged-in
                            // call above.
                            ProfileHelper.openProfile(
                                source,
                                RemoteConfig.translator.translate("tx_merci_dl_login"),
                                null, event.source
                            )
                        } else {
                            // Only animation is requested; no ADD_TO_BACKSTACK entry is set here.
                            val params = HashMap<String, Any>().apply {
                                put("ANIMATE_TRANSACTION", true)
                            }
                            navigator?.navigateTo(
                                event.source,
                                event.extras,
                                params,
                                "LOGIN",
                                true
                            )
                            // The tag arguments are evaluated only when navigator is non-null, so
                            // the safe call also guards navigator.tagFor.
                            navigator?.replaceFragment(
                                navigator.tagFor(event.source),
                                navigator.tagFor("LOGIN")
                            )
                        }
                    }
                }
            }

            "PROFILE_REFRESH" -> {
                // With no extras, the profile refreshes without forcing.
                if (event.extras == null) {
                    EventHub.instance.session().profile().refresh()
                } else if (event.extras!!.keySet()
                        .contains("FORCE_REFRESH_PROFILE")
                ) {
                    // The value must be a Boolean or the cast throws. For example, extras with
                    // FORCE_REFRESH_PROFILE true call refresh(true), while false, or extras
                    // without the key, call refresh() as in the other branches.
                    val isForceRefresh =
                        event.extras!!["FORCE_REFRESH_PROFILE"] as Boolean
                    if (isForceRefresh) EventHub.instance.session()
                        .profile().refresh(
                            true
                        ) else EventHub.instance.session().profile().refresh()
                } else {
                    EventHub.instance.session().profile().refresh()
                }
            }

            "COUNTRY_CHANGE" -> {
                // Copies the stored COUNTRY_SITE value into app settings; a missing key or a null
                // result both fall back to AppConfig's default country.
                AppSettings.instance.setValue(
                    "app_country",
                    PreferencesHolder.holder.sharedPreferences().getString(
                        "COUNTRY_SITE",
                        AppConfig.defaultCountry()
                    ) ?: AppConfig.defaultCountry()
                )
            }

            "LANGUAGE_CHANGE" -> {
                // Works the same way as the country branch: stored LANGUAGE, or the default
                // language when it is missing or null.
                AppSettings.instance.setValue(
                    "app_language",
                    PreferencesHolder.holder.sharedPreferences().getString(
                        "LANGUAGE",
                        AppConfig.defaultLanguage()
                    ) ?: AppConfig.defaultLanguage()
                )
            }

            "VOUCHERS", "CONTACT_DETAILS", "PERSONAL_INFORMATION", "PREFERENCES", "ACCOUNT_INFORMATION", "MILES_ACTIVITIES", "TRAVEL_COMPANIONS", "PASSPORT_DETAILS", "CLAIM_MISSING_MILES" -> {
                // Each of these account screens is opened under its own destination name and
                // always added to the back stack; the bottom bar is hidden only when the requester
                // is a MainActivity.
                event.activityRef?.get()?.let { source ->
                    if (source is MainActivity) source.binding.bottomBar.visibility = View.GONE
                    navigator?.navigate(
                        event.source,
                        event.destination,
                        hashMapOf<String, Any>("ADD_TO_BACKSTACK" to true),
                        event.extras
                    )

                }
            }

            "COOKIE_PREFERENCE" -> navigator?.showFragment(
                event.source,
                event.extras,
                "COOKIE_PREFERENCE",
                true
            )

            "DISPATCH_TO_WATCH" -> {
                // Forwards each recognised extras key to the notifier with its matching type tag,
                // one dispatch per key, in the bundle's key order. Unknown keys are skipped, and
                // each value must be a String. For example, extras with LANGUAGE and labels
                // produce two dispatches, TYPE_LANGUAGE and TYPE_LABELS.
                event.activityRef?.get()?.let { activity ->
                    event.extras?.let { extras ->
                        extras.keySet()?.forEach { key ->
                            when (key) {
                                "UPDATED_TRIP_LIST" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["UPDATED_TRIP_LIST"] as String,
                                        "TYPE_TRIP"
                                    )
                                }

                                "LANGUAGE" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["LANGUAGE"] as String,
                                        "TYPE_LANGUAGE"
                                    )
                                }

                                "labels" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["labels"] as String,
                                        "TYPE_LABELS"
                                    )
                                }

                                "baseParams" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["baseParams"] as String,
                                        "TYPE_BASE_PARAM"
                                    )
                                }

                                "siteParams" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["siteParams"] as String,
                                        "TYPE_SITE_PARAM"
                                    )
                                }

                                "errorList" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["errorList"] as String,
                                        "TYPE_ERROR_LIST"
                                    )
                                }

                                "APP_DATA_JSON" -> {
                                    TripUpdateNotifier.instance.dispatch(
                                        activity,
                                        extras["APP_DATA_JSON"] as String,
                                        "TYPE_APP_DATA_JSON"
                                    )
                                }
                            }
                        }
                    }
                }
            }

            "FORGOT_PASSWORD_FRAGMENT" -> {
                val params = HashMap<String, Any>()
                // The back stack choice comes from the event's extras. For example, extras without
                // ADD_TO_BACKSTACK give false, while extras holding true push the screen onto the
                // back stack. Animation is always on.
                params["ADD_TO_BACKSTACK"] = event.extras?.get("ADD_TO_BACKSTACK") ?: false
                params["ANIMATE_TRANSACTION"] = true
                navigator?.navigate(
                    event.source,
                    "FORGOT_PASSWORD_FRAGMENT",
                    params,
                    event.extras
                )
            }

            "NEGATIVE_RATING" -> {
                // Nothing happens unless the remote webRedirect flag is on; the URL and toolbar
                // colour also come from remote config and the theme.
                if (RemoteConfig.translator.getValue("webRedirect").toBooleanFlag()) {
                    event.activityRef?.get()?.let {
                        DrawableUtils.openWebPage(
                            it,
                            RemoteConfig.translator.getValue("langBasedWebRedirectUrl"),
                            ColorResolver.resolve("primaryColor")
                        )
                    }
                }
            }

            "CONFIRM_PASSWORD_FRAGMENT" -> {
                // The extras are copied into a new Bundle so that adding DISPLAY_BACK does not
                // change the event's own extras.
                val bundle = Bundle()
                event.extras?.let { bundle.putAll(it) }
                bundle.putBoolean("DISPLAY_BACK", true)
                val params = HashMap<String, Any>()
                // The back stack value is read from the original extras, defaulting to false as in
                // the forgot-password branch.
                params["ADD_TO_BACKSTACK"] = event.extras?.get("ADD_TO_BACKSTACK") ?: false
                params["ANIMATE_TRANSACTION"] = true
                event.activityRef?.get()?.let { source ->
                    if (source is MainActivity) source.binding.bottomBar.visibility = View.GONE
                }
                // Navigates with the copied bundle, so the target screen sees DISPLAY_BACK true
                // plus every extra of the event.
                navigator?.navigate(
                    event.source,
                    event.destination,
                    params,
                    bundle,
                )
            }

            "POSITIVE_RATING" -> {
                event.activityRef?.get()?.let {
                    val applicationContext: Context = it.applicationContext
                    // The store is opened from the application context rather than the activity
                    // itself.
                    ProfileHelper.openStore(applicationContext)
                }
            }

            "LOGIN", "BOARDINGPASS" -> {
                // Both destinations go through a navigation request under their own names, always
                // added to the back stack.
                if (event.activityRef?.get() != null) {
                    val params: HashMap<String, Any> = HashMap()
                    params["ADD_TO_BACKSTACK"] = true
                    navigator?.navigateRequest(
                        NavigationRequest(destination = event.destination),
                        params,
                        event.extras,
                        event.source
                    )
                }
            }

            "HOME" -> {
                // Coming from WEBVIEW_ACTIVITY, MainActivity is started in a cleared task and
                // given the destination and source as intent extras. Any other source navigates
                // inside the current activity.
                if ("WEBVIEW_ACTIVITY" == event.source) {
                    event.activityRef?.get()?.let { source ->
                        val intent = source.intentFor<MainActivity>(
                            "intent_key_destination" to event.destination,
                            "intent_key_destination_source" to event.source
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        source.startActivity(intent)
                    }
                } else {
                    // Falls back to a fresh Navigator for the requester if none was built at the
                    // start, and passes no params.
                    val requester = event.activityRef?.get()
                    if (requester != null) {
                        (navigator ?: Navigator(requester)).navigateRequest(
                            NavigationRequest(
                                destination = "HOME"
                            ),
                            extras = event.extras,
                            source = event.source
                        )
                    }
                }
            }

            "MYTRIPS" -> {
                if (event.activityRef?.get() != null) {
                    // The MYTRIPS event is served by the RETRIEVE destination.
                    navigator?.navigateRequest(
                        NavigationRequest(destination = "RETRIEVE"),
                        extras = event.extras,
                        source = event.source
                    )
                }
            }

            "WEB_VIEW" -> {
                // The web view reads what it needs from the event's extras; nothing happens when
                // the activity is gone.
                navigator?.openWebView(event.extras, event.source)
            }

            "SEARCH_PAGE" -> {
                // A chatbot source starts MainActivity with the SEARCH destination. SINGLE_TOP
                // lets an instance already on top receive the intent instead of a new one being
                // created, and the event's extras are copied onto the intent.
                if ("CHATBOT" == event.source) {//from bot
                    event.activityRef?.get()?.let { activity ->
                        val intent = activity.intentFor<MainActivity>(
                            "intent_key_destination" to "SEARCH",
                            "intent_key_destination_source" to event.source
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        if (event.extras != null)
                            intent.putExtras(event.extras!!)
                        activity.startActivity(intent)
                    }
                } else {
                    // Other sources open BOOKFLIGHT through a new Navigator with animation on and
                    // no back stack entry requested.
                    event.activityRef?.get()?.let { it ->
                        val params = HashMap<String, Any>()
                        params["ANIMATE_TRANSACTION"] = true
                        Navigator(it).navigateRequest(
                            NavigationRequest(
                                destination = "BOOKFLIGHT"
                            ),
                            params,
                            event.extras,
                            event.source
                        )
                    }
                }
            }

            else -> {
                // Any destination not matched above relaunches MainActivity in a cleared task and
                // hands it the destination and source as intent extras to act on.
                event.activityRef?.get()?.let { source ->
                    val intent = source.intentFor<MainActivity>(
                        "intent_key_destination" to event.destination,
                        "intent_key_destination_source" to event.source
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    source.startActivity(intent)
                }
            }
        }
    }
}
