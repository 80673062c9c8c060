/*
 * Connects the activity that hosts a WebView to the rest of the app. The page's script calls its
 * public methods with trip, loyalty, boarding-pass, login and token payloads, which it stores
 * through DataStore, turns into store events and navigation. It also listens to the auth slice of
 * the rekotlin app store, and each new AuthResult updates page status and header icons and, on a
 * search confirmation, saves the trip and refreshes the profile. The token flow runs from
 * onAccessTokenReceived through fetchProfile to the request callbacks, then checkCountryList, then
 * encryption, and ends at home in onEncryptionResult. On the first intercepted load it posts
 * requestParams itself and copies the response cookies from a java.net store into the WebView
 * cookie manager.
 */
package webview.bridge

import actions.LoggedInAction
import org.jetbrains.anko.browse
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.os.bundleOf
import app.text.ChromeTabs
import app.text.TripBuilder
import app.text.toBooleanFlag
import model.BoardingPassDetails as BoardingPassData
import c3.JsonUtils
import com.dalrotia.mdp.webview.WebViewActivity
import com.google.gson.reflect.TypeToken
import datastore.DataStore
import org.rekotlin.StoreSubscriber
import e6.PushRegistrar
import config.AppConfig
import prefs.PreferencesHolder
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import dialog.LoadingDialog
import java.io.DataOutputStream
import java.lang.ref.WeakReference
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import config.RemoteConfig
import l9.ProfileSaver
import model.ProfileData
import o3.EncryptionCallback
import o3.EncryptionHelper
import o7.PaymentDetails
import es.dmoral.toasty.Toasty
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.profile.BoardingPassParser
import app.profile.ProfileConverter
import timber.log.Timber
import app.store.AppStoreHolder
import theme.ColorResolver as PrimaryColor
import s6.CalendarPermission
import app.events.AddTripEvent
import s7.BoardingPassEvent
import s7.BoardingPassUpdateEvent
import actions.NavigationEvent as NavigateEvent
import s7.TripEvent
import u7.AuthResult
import v4.ProfileIdStore
import app.widgets.TripStore
import y6.TripRecord
import ya.AuthData
import ya.AuthUtils
import ya.BoardingPassMerger
import ya.CalendarHelper
import ya.ErrorResponse
import helpers.ActionType as PageType
import ya.TripDataHelper

/**
 * Implements three callback sets: store updates through newState, encryption results through
 * onEncryptionResult, and request outcomes through onSuccess, onFailure and onError; the last two
 * sets are used only by the token-to-profile flow.
 */
class WebViewBridge(webViewActivity: WeakReference<WebViewActivity>) : StoreSubscriber<AuthResult?>, EncryptionCallback, RequestCallback {

	/**
	 * Set by navigateToBookFlight so the BOOKFLIGHT navigation is dispatched at most once for this
	 * bridge.
	 */
	private var bookFlightSent = false
	/**
	 * Copied from each AuthResult; while true, a back press goes home instead of reaching the
	 * later checks in onBackPressed.
	 */
	private var loaded = false
	/**
	 * Set by onInjectScript from an empty payload by comparing the hosting package name with the
	 * configured app package; when true, a back press exits the activity.
	 */
	private var isOtherApp = false
	/**
	 * Becomes true after openConnection gets HTTP 200; from then on shouldInterceptRequest returns
	 * null and the WebView loads pages itself.
	 */
	private var cookiesSet = false
	/**
	 * Created anew by each onAccessTokenReceived call; every exit path of the token flow dismisses
	 * it.
	 */
	private var loaderDialog: LoadingDialog? = null
	/**
	 * Assigned from the activity in the first init block; the second init block and most methods
	 * read it.
	 */
	private lateinit var context: Context

	/** Access token response data. */
	private var authData: String? = null

	/**
	 * Stores the current trip data list
	 */
	private var tripDataList: JSONArray? = null
	private val refWeb = webViewActivity
	/**
	 * Text of the last AuthResult source; newState and refreshProfile compare it to CONF
	 * case-sensitively, while the CONFIRMATION and dxPopUp checks ignore case.
	 */
	private var status: String = ""
	private var endPointUrl: String = ""
	/**
	 * Preference key under which onTripData records the time of the last trip load, in epoch
	 * milliseconds.
	 */
	private var expiryTripLoadTimeKey = "TRIP_REFRESH_TIME"
	/**
	 * Preference flag set to true before every home or book-flight navigation.
	 */
	private val tripArrived = "NAVIGATED_FROM_WEBVIEW"
	/**
	 * These three are keys passed to ProfileIdStore for the loyalty tier, the login flag and the
	 * miles value.
	 */
	private var loyaltyStatus = "loyaltyTier"
	private var loginStatus = "login"
	private var miles = "miles"

	/**
	 * Must stay above the next init block, which reads context; Kotlin runs property initializers
	 * and init blocks in declaration order.
	 */
	init {
		refWeb.get()?.let {
			context = it
		}
	}

	/**
	 * Request tag of the profile fetch; checkCountryList compares against it to decide whether an
	 * empty profile list ends the token flow.
	 */
	private val oauthReqTag = "OAUTHREQUEST"

	/**
	 * Taken from WV_INPUT_MODE in the launch bundle; notifyTripAdded passes it as the trip
	 * record's input mode.
	 */
	private var inputMode = ""
	private val cookieSyncMngr: CookieSyncManager
	val cookieManager: CookieManager
	/**
	 * Form body that is posted both through the activity on the first load and by openConnection,
	 * with plus signs already escaped to %2B.
	 */
	private var requestParams: String = ""
	private val cookieHandler: java.net.CookieManager
	/**
	 * Either Success or Failure, set by notifyTripAdded from whether trip data exists.
	 */
	private var tripFlow = ""

	init {
		// WebView cookies are accepted, and a fresh java.net manager becomes the process-wide
		// default handler, so its store is the one storeCookies fills and syncCookies reads.
		cookieSyncMngr = CookieSyncManager.createInstance(context)
		cookieManager = CookieManager.getInstance()
		cookieManager.setAcceptCookie(true)
		cookieHandler = java.net.CookieManager() // Create new CookieManager (java.net)
		CookieHandler.setDefault(cookieHandler) // Use cookieHandler for all cookies
	}

	/**
	 * Allows third party cookies for the given WebView.
	 *
	 * @param webView the WebView instance.
	 */
	fun setThirdPartyCookies(webView: WebView) {
		// Third-party cookie control exists only from Lollipop on; on older versions nothing is
		// changed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.setAcceptThirdPartyCookies(webView, true)
		}
	}

	fun onCheckinList(checkInList: String) {
		Timber.d("checkinlist $checkInList")
	}

	fun logData(data: String) {
		TripStore.logData(data)
	}

	fun isConfirmationRefx(): Boolean {
		val tripType = getTripType()

		// For example, status confirmation on a trip-details page whose getTripType value is
		// refxmkt gives REFXMKT after uppercasing, so the result is true; a search page with
		// status CONF gives false.
		return "CONFIRMATION".equals(status, ignoreCase = true) && (tripType == "REFX" || tripType == "REFXMKT")
	}

	/**
	 * Returns true only when it forwarded the close to the page script, so the caller can consume
	 * the event; for any other status it does nothing and returns false.
	 */
	fun handleCloseDxPopup(): Boolean {
		if ("dxPopUp".equals(status, ignoreCase = true)) {
			refWeb.get()?.loadPageUrl("javascript:nativeAppCommunication.onCloseClicked()")
			return true
		}
		return false
	}

	/** The page state acted on last; the one already in the store when this page opened is another page's. */
	private var lastResult = AppStoreHolder.getAppStore().state.auth as? AuthResult

	override fun newState(result: AuthResult?) {
		// A null result or the same object already handled is ignored, so a state delivered again
		// does not repeat the trip save or the profile refresh.
		if (result == null || result === lastResult) return
		lastResult = result
		status = result.source.toString()
		refWeb.get()?.updatePageStatus(status)
		loaded = result.isLoaded
		refWeb.get()?.updateHeaderIcons(result.navigate, result.plus, result.minus)
		// Only a CONF status on a search page saves the page's trip as a Cash trip record and, for
		// a logged-in user, dispatches a profile refresh.
		if (status == "CONF" && refWeb.get()?.source == PageType.SEARCH.label) {
			tripDataList?.let { list ->
				val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				addTripFromData(
					conn,
					"Cash",
					tripData = list
				)
			}
			if (AppConfig.isLoggedIn())
				refreshProfile()
		}
		// With no trip data yet, notifyTripAdded records a Failure trip on trip-details pages and
		// does nothing elsewhere.
		if (tripDataList == null) {
			notifyTripAdded()
		}
	}

	/**
	 * Acts only on a trip-details page; there it builds a trip record from the launch input mode,
	 * the stored FLOW_SOURCE and Success or Failure, depending on whether tripDataList is set when
	 * it runs.
	 */
	private fun notifyTripAdded() {
		val activity = refWeb.get()
		if (activity?.source == PageType.TRIP_DETAILS.label) {
			tripFlow = if (tripDataList == null) {
				"Failure"
			} else {
				"Success"
			}
			val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val pnr = inputMode
			val source = PreferencesHolder.getPreferences().getString("FLOW_SOURCE", "") ?: ""
			val resultStatus = tripFlow
			addTrip(conn, pnr, source, resultStatus)

			// Reset source after use
			PreferencesHolder.getPreferences().edit { putString("FLOW_SOURCE", "") }
		}
	}

	fun setTripList(value: JSONArray?) {
		tripDataList = value
	}

	fun subscribeToStore() {
		// Listens only to the auth slice cast to AuthResult and skips repeats by object identity;
		// newState repeats that identity check against lastResult.
		AppStoreHolder.getAppStore().subscribe(this) { subscription ->
			subscription.select { it.auth as? AuthResult }.skipRepeats { old, new -> old === new }
		}
	}

	fun unsubscribeFromStore() {
		AppStoreHolder.getAppStore().unsubscribe(this)
	}

	override fun onEncryptionResult(
		req: String,
		data: ByteArray
	) {
		// Only the ENCRYPTION request is handled: the encrypted token bytes are stored as Base64
		// under OAUTH_DATA, and the token flow ends with a home navigation.
		if (req == ENCRYPTION) {
			val str = Base64.encodeToString(data, Base64.DEFAULT)
			PreferencesHolder.getPreferences().edit {
				putString(
					"OAUTH_DATA",
					str
				)
			}
			loaderDialog?.dismiss()
			navigateHome()
		}
	}

	fun onLoginResult(loginStatus: String) {
		// AuthUtils.parseResult yields a target page and a bundle; navigation is dispatched only
		// when the target differs from the current page, the activity finishes either way, and
		// nothing happens if the activity is gone.
		val parsed = AuthUtils.parseResult(loginStatus)
		val target = parsed.first
		val bundle = parsed.second
		refWeb.get()?.let { activity ->
			if (activity.source != target) {
				AppStoreHolder.getAppStore()
					.dispatch(
						NavigateEvent(
							"WEBVIEW_ACTIVITY",
							target,
							refWeb,
							bundle
						)
					)
			}
			activity.finish()
		}
	}

	/**
	 * Picks a flow type for the current page type, parses the page JSON and stores the first trip:
	 * a new list when none is stored, otherwise a merge keyed by PNR. For REFX, DC or pageTripData
	 * payloads the list first goes through TripDataHelper.refreshTrips, and the refreshed list
	 * replaces tripDataList. Any exception is only logged.
	 */
	fun onTripData(tripDataString: String) {
		try {
			val bookingType = "bookingType"
			val getTripType = "getTripType"
			val getTripRefresh = "tripRefreshFlow"

			val rcb = RemoteConfig.translator
			var flowType_ = rcb.getValue(bookingType).uppercase(Locale.getDefault())
			val apiFlow = rcb.getValue(getTripType).uppercase(Locale.getDefault())
			val refXFlow = rcb.getValue(getTripRefresh).uppercase(Locale.getDefault())
			val activity = refWeb.get()
			val currentType = activity?.source

			// Trip-details pages use getTripType, search pages bookingType, self-reaccommodation
			// pages tripRefreshFlow, and any other page an empty type.
			flowType_ = when (currentType) {
				PageType.TRIP_DETAILS.label -> apiFlow
				PageType.SEARCH.label -> flowType_
				PageType.SELF_REACCOMODATION.label -> refXFlow
				else -> ""
			}

			val (pnr, firstTrip, isRefXRefresh) = parseTripData(tripDataString, flowType_)

			// An empty PNR or an empty trip array, which parseTripData returns on every failure,
			// skips all storing and notifying.
			if (pnr.isNotEmpty() && firstTrip.length() > 0) {
				val tripList = JSONArray()
				tripList.put(firstTrip)
				setTripList(tripList)
				// Runs after tripDataList is set, so a trip-details page records Success here.
				notifyTripAdded()

				PreferencesHolder.getPreferences().edit { putLong(expiryTripLoadTimeKey, System.currentTimeMillis()) }

				// In the merge path the refreshed list's first element, itself read as an array,
				// is passed as the single trip.
				DataStore.writer.read("DB_TRIPLIST") { data ->
					if (data.isNullOrEmpty()) {
						if (flowType_ == "REFX" || flowType_ == "DC" || isRefXRefresh) {
							val refreshed = TripDataHelper.refreshTrips(tripList)
							setTripList(refreshed)
							refreshed?.let { TripDataHelper.storeTrips(it, context) }
						} else {
							TripDataHelper.storeTrips(tripList, context)
						}
					} else {
						if (flowType_ == "REFX" || flowType_ == "DC" || isRefXRefresh) {
							val refreshed = TripDataHelper.refreshTrips(tripList)
							setTripList(refreshed)
							refreshed?.let { TripDataHelper.mergeTrips(data, it.getJSONArray(0), pnr, it, context) }
						} else {
							TripDataHelper.mergeTrips(data, firstTrip, pnr, tripList, context)
						}
					}
				}
			}
		} catch (e: Exception) {
			Timber.e(e.toString())
		}
	}

	/**
	 * Returns the uppercased PNR, the trip array and whether the pageTripData form was used.
	 * Example: {"ab12":[...]} with a bookingType flow gives (AB12, that array, false);
	 * {"pageTripData":{"id":"xy9"}} gives (XY9, [that object with recLoc xy9], true); anything
	 * else or any parse error gives ("", [], false).
	 */
	fun parseTripData(tripDataString: String, flowType_: String): Triple<String, JSONArray, Boolean> {
		return try {
			val jsonData = JSONObject(tripDataString)
			// A REFX or DC flow needs pageTripData; without it the result is empty even when other
			// keys are present.
			if (flowType_ == "REFX" || flowType_ == "DC" || jsonData.has("pageTripData")) {
				if (jsonData.has("pageTripData")) {
					val pageTrip = jsonData.getJSONObject("pageTripData")
					if (pageTrip.has("id") && pageTrip.getString("id").isNotEmpty()) {
						val recLoc = pageTrip.getString("id")
						// recLoc keeps the id in its original case, while the returned PNR is
						// uppercased.
						pageTrip.put("recLoc", recLoc)
						val wrapped = JSONArray()
						wrapped.put(0, pageTrip)
						Triple(recLoc.uppercase(Locale.getDefault()), wrapped, true)
					} else {
						Triple(getEmptyString(), JSONArray(), false)
					}
				} else {
					Triple(getEmptyString(), JSONArray(), false)
				}
			} else {
				val keys = jsonData.names()
				if (keys != null && keys.length() > 0) {
					// Only the first key is read; its value must be an array, or the parse falls
					// into the catch and returns empty.
					val key = keys.getString(0)
					val pnr = key.uppercase(Locale.getDefault())
					val arr = jsonData.getJSONArray(key)
					Triple(pnr, arr, false)
				} else {
					Triple(getEmptyString(), JSONArray(), false)
				}
			}
		} catch (e: Exception) {
			Timber.e(e.toString())
			Triple(getEmptyString(), JSONArray(), false)
		}
	}

	fun getEmptyString(): String {
		return ""
	}

	fun postTripEvent(jsonString: String, status: Boolean) {
		AppStoreHolder.getAppStore().dispatch(TripEvent(jsonString, status))
	}

	fun onLoyaltyData(loyaltyData: String) {
		// Expects refxProfileData holding a profileData array: the array is saved as LIGHT_LOGIN,
		// the whole object is converted to the stored model and saved, and once checkCountryList
		// has stored the profiles the user is marked logged in and LoggedInAction is dispatched.
		val loyalJson = JSONObject(loyaltyData)
		val refXProfileData = loyalJson.getJSONObject("refxProfileData")
		val loyaltyJsonArr = refXProfileData.getJSONArray("profileData")
		val lightProfilesData = loyaltyJsonArr.toString()
		DataStore.writer.save("LIGHT_LOGIN", lightProfilesData)
		val loyaltyStr = refXProfileData.toString()
		val refined = ProfileConverter.toDbModel(loyaltyStr)
		if (refined != null) {
			DataStore.writer.save("DB_USERPROFILES_RESPONSE", refined.toString())
			checkCountryList("LOGIN_REQ", refined.toString()) {
				// The login flag recorded here is read before setLoggedIn(true), so on a first
				// login it stores false; onSuccess records it after setting.
				ProfileIdStore.setProfileId(loginStatus, AppConfig.isLoggedIn().toString())
				AppConfig.setLoggedIn(true)
				AppStoreHolder.getAppStore().dispatch(LoggedInAction())
			}
		}
	}

	// Handle calendar access
	fun handleCalendarAccess(tripData: String, context: Context) {
		// Nothing happens when the allow_access_calendar preference is false (it defaults to
		// true); without calendar permission CalendarHelper asks for it with the trip data,
		// otherwise the events are added at once.
		refWeb.get()?.let { activity ->
			val prefs = PreferencesHolder.getPreferences()
			val allowedAccess = "allow_access_calendar"
			val isAllowed = prefs.getBoolean(allowedAccess, true)
			if (!isAllowed) return
			if (!CalendarPermission.hasAccess(context)) {
				CalendarHelper.requestAccess(tripData, context, activity)
			} else {
				val calendarHelper = CalendarHelper
				calendarHelper.setTripData(tripData)
				calendarHelper.addEvents(activity)
			}
		}
	}

	private fun saveProfileFor(normalized: String, data: ProfileData) {
		val saver = ProfileSaver(WeakReference(context))
		// The !! assertions hold because checkCountryList calls this only after checking that
		// loginId and userKey are non-empty.
		saver.saveProfile(normalized, data.loginId!!, data.userKey!!, data.profileName, data.profileType, true)
	}

	private fun readRequestBundle(bundle: Bundle) {
		val WV_REQ_URL = "WV_REQ_URL"
		val WV_REQ_PARAMS = "WV_REQ_PARAMS"
		// With WV_REQ_PARAMS present the endpoint is posted with the parameters as body, otherwise
		// WV_REQ_URL (empty when missing) is loaded directly; plus signs become %2B so form
		// decoding keeps them as pluses rather than spaces.
		endPointUrl = bundle.getString(WV_REQ_URL) ?: ""
		val params = if (bundle.containsKey(WV_REQ_PARAMS)) bundle.getString(WV_REQ_PARAMS) else null
		if (params != null) {
			requestParams = params.replace("+", "%2B")
			Timber.d(requestParams)
			refWeb.get()?.postUrlWithData(endPointUrl, requestParams)
		} else {
			refWeb.get()?.loadPageUrl(endPointUrl)
		}
	}

	fun onBundleReceived(bundle: Bundle) {
		Timber.d(bundle.toString())
		val WV_INPUT_MODE = "WV_INPUT_MODE"
		val WV_TITLE = "WV_TITLE"
		// Input mode and the optional title are set before readRequestBundle starts the page load.
		inputMode = bundle.getString(WV_INPUT_MODE) ?: ""
		if (bundle.containsKey(WV_TITLE)) {
			refWeb.get()?.let { it.updateTitle(bundle.getString(WV_TITLE) ?: "") }
		}
		readRequestBundle(bundle)
	}

	fun onHyperlink(hyperLinkData: String) {
		try {
			// Opens the url field of the JSON payload outside the WebView; a missing or empty url
			// does nothing, and malformed JSON is only logged.
			val json = JSONObject(hyperLinkData)
			val url = json.optString("url")
			if (url.isNotEmpty()) openUrl(url)
		} catch (e: JSONException) {
			Timber.e(e)
		}
	}

	fun onMbpData(mbpData: String, bookingTypeFromJS: String) {
		val oldBpToken = "DB_SSCI_BOARDINGPASS"
		var boardingPasses = ""
		// When both the stored list and the input are non-empty, the parsed passes are merged into
		// the stored ones; otherwise the parsed list replaces what is stored. Either way the
		// result is saved and sent with both boarding-pass events.
		DataStore.writer.read(oldBpToken) {
			boardingPasses = it ?: ""
			if (boardingPasses.isNotEmpty() && mbpData.isNotEmpty()) {
				val oldBoardingPassList: ArrayList<BoardingPassData> =
					JsonUtils.gson.fromJson(
						boardingPasses,
						object : TypeToken<ArrayList<BoardingPassData>>() {}.type
					)
				// Handle the incoming boarding pass data
				val list = if (bookingTypeFromJS == "REFX") {
					BoardingPassParser.parseRefx(mbpData)
				} else {
					BoardingPassParser.parse(mbpData)
				}

				val mergedMbpList = BoardingPassMerger.merge(oldBoardingPassList, list)
				val mbpToken = JsonUtils.gson.toJson(mergedMbpList, object : TypeToken<ArrayList<BoardingPassData>>() {}.type)
				DataStore.writer.save("DB_SSCI_BOARDINGPASS", mbpToken)
				AppStoreHolder.getAppStore().dispatch(BoardingPassEvent(mergedMbpList))
				AppStoreHolder.getAppStore().dispatch(BoardingPassUpdateEvent(mergedMbpList))
			} else {
				val list =
					if (bookingTypeFromJS == "REFX") {
						BoardingPassParser.parseRefx(mbpData)
					} else {
						BoardingPassParser.parse(mbpData)
					}

				DataStore.writer.save(
					oldBpToken,
					JsonUtils.gson.toJson(list, object : TypeToken<ArrayList<BoardingPassData>>() {}.type)
				)

				AppStoreHolder.getAppStore().dispatch(BoardingPassEvent(list))
				AppStoreHolder.getAppStore().dispatch(BoardingPassUpdateEvent(list))
			}
		}
	}

	fun openUrl(url: String) {
		// Prefers a Chrome custom tab tinted with the configured primary color and falls back to
		// the system browser through Anko's browse.
		if (ChromeTabs.isAvailable(context)) {
			ChromeTabs.open(context, url, PrimaryColor.get("primaryColor"))
		} else {
			context.browse(url)
		}
	}

	fun navigateHome() {
		PreferencesHolder.getPreferences().edit { putBoolean(tripArrived, true) }
		AppStoreHolder.getAppStore().dispatch(NavigateEvent("WEBVIEW_ACTIVITY", "HOME", refWeb))
	}

	fun navigateToBookFlight() {
		PreferencesHolder.getPreferences().edit { putBoolean(tripArrived, true) }
		// Repeat calls still set the preference flag but dispatch no second navigation.
		if (!bookFlightSent) {
			bookFlightSent = true
			AppStoreHolder.getAppStore().dispatch(NavigateEvent("WEBVIEW_ACTIVITY", "BOOKFLIGHT", refWeb))
		}
	}

	fun onInjectScript(json: String) {
		// An empty payload only records whether the hosting package differs from the configured
		// one; any non-empty payload injects the nativeBridge.js asset into the page.
		refWeb.get()?.let { activity ->

			if (json.isEmpty()) {
				isOtherApp = activity.packageName != AppConfig.appPackage()
			} else {
				activity.evaluateScript(JsonUtils.readAsset(activity, "nativeBridge.js"))
			}
		}
	}

	fun onAccessTokenReceived(data: String) {
		// Empty data, a JSON object with an error field, or unparsable data each show the
		// not-processed toast, close the dialog and go home; otherwise the raw data is kept in
		// authData and the profile fetch starts.
		loaderDialog = LoadingDialog(context)
		loaderDialog?.show(RemoteConfig.translator.getText("tx_merci_loading"), emptyMap())
		if (data.isEmpty()) {
			showNotProcessedToast()
			loaderDialog?.dismiss()
			Timber.e("Empty data for access token")
			navigateHome()
		} else {
			authData = data
			try {
				val jsonObject = JSONObject(data)
				if (jsonObject.has("error")) {
					val errorResponse = JsonUtils.gson.fromJson(data, ErrorResponse::class.java)
					showNotProcessedToast()
					loaderDialog?.dismiss()
					Timber.e(errorResponse.message)
					navigateHome()
				} else {
					fetchProfile(data)
				}

			} catch (ex: Exception) {
				showNotProcessedToast()
				loaderDialog?.dismiss()
				Timber.e(ex.localizedMessage)
				navigateHome()
			}
		}
	}

	private fun showNotProcessedToast() {
		val message = RemoteConfig.translator.getText(
			"tx_merciapps_request_not_processed"
		)
		val dialog = Toasty.info(context, message, Toast.LENGTH_LONG, false)
		dialog.show()
	}

	fun injectChatbot(script: String) {
		refWeb.get()?.let { activity ->
			if (script == "CHATBOT" && java.lang.Boolean.parseBoolean(RemoteConfig.translator.getValue("enableChatbotInApp"))) {
				activity.evaluateScript(JsonUtils.readAsset(activity, "chatbot.js"))
			}
		}
	}

	fun onBackPressed() {
		// The checks run in order: a dxPopUp status comes first, then loaded, then another app,
		// then non-trip pages, and any other case asks the user whether to discard.
		refWeb.get()?.sessionHelper?.setOnBackAction {
			if ("dxPopUp".equals(status, ignoreCase = true)) {
				refWeb.get()?.loadPageUrl("javascript:nativeAppCommunication.onCloseClicked()")
			} else if (loaded) {
				navigateHome()
			} else if (isOtherApp) {
				refWeb.get()?.exitActivity()
			} else if (isNonTripPage()) {
				refWeb.get()?.exitActivity()
			} else {
				refWeb.get()?.showDiscardDialog()
			}
		}
	}

	/** The stored profile response, for the page (getProfileData). */
	fun getProfile(): String? {
		var profile: String? = null
		DataStore.writer.read("DB_USERPROFILES_RESPONSE") { profile = it }
		return profile
	}

	fun getTripList(): JSONArray? {
		return tripDataList
	}

	private fun fetchProfile(dataString: String) {
		val authData: AuthData = JsonUtils.gson.fromJson(dataString, AuthData::class.java)
		// Posts the access token and app language as JSON with a Bearer header to
		// langBasedviewProfileUrl, tagged OAUTHREQUEST, with this bridge receiving the result;
		// invalid auth data or an empty URL ends the flow at home.
		if (AuthUtils.isValid(authData)) {
			val postParams = buildAuthParams(authData)
			val authHeaders = buildAuthHeader(authData)
			val profileUrl = RemoteConfig.translator.getValue(
				"langBasedviewProfileUrl"
			)

			if (profileUrl.isNotEmpty()) {
				val reqBundle = mapOf<RequestKey, Any>(
					RequestKey.TYPE to "JSON",
					RequestKey.METHOD to "POST",
					RequestKey.URL to profileUrl,
					RequestKey.JSON_PARAM to JsonUtils.toJson(postParams),
					RequestKey.REQUEST_HEADERS to authHeaders,
					RequestKey.REQ_TAG to oauthReqTag
				)

				AppInfo.RequestSender.send(reqBundle, this)
			} else {
				showNotProcessedToast()
				loaderDialog?.dismiss()
				navigateHome()
				Timber.e("Profile url not configured")
			}
		} else {
			showNotProcessedToast()
			loaderDialog?.dismiss()
			navigateHome()
			Timber.e("Auth Data not configured")
		}
	}

	private fun buildAuthParams(authData: AuthData): Map<String, String> {
		// Called only from fetchProfile after AuthUtils.isValid has accepted the data.
		return mapOf<String, String>(
			"access_token" to authData.accessToken!!,
			"LANGUAGE" to AppConfig.language()
		)
	}

	private fun buildAuthHeader(authData: AuthData?): Map<String, String> {
		return mapOf<String, String>("Authorization" to "Bearer ${authData?.accessToken}")
	}

	private fun parseErrorMessage(dataString: String): String {
		// Returns ERROR_MESSAGE when present; a body that is not JSON or has no such field gives
		// empty text, which onSuccess treats as success.
		var message = ""
		try {
			val jsonObject = JSONObject(dataString)
			message = if (jsonObject.has("ERROR_MESSAGE")) jsonObject.getString("ERROR_MESSAGE") else ""
		} catch (e: Exception) {
			Timber.e(e.toString())
		}
		return message
	}

	/**
	 * Loads the country code list, then parses and stores the profile data
	 * @param reqTag tag passed on when saving the profile
	 * @param data string response of the api request
	 * @param saveProfile block of code run once the profiles are stored
	 */
	private fun checkCountryList(
		reqTag: String,
		data: String,
		saveProfile: () -> Unit
	) {
		// Only the first parsed profile registers the push token and sets tier and miles; the
		// whole list is stored under DB_USERPROFILES, and saveProfile runs once that save reports
		// back. An empty list ends the flow at home only for the OAuth tag; for LOGIN_REQ nothing
		// further happens.
		RemoteConfig.translator.fetch("countryCodeList") { countries ->
			val profileObjects = ProfileConverter.parseProfiles(data, countries.toString())
			if (profileObjects.size > 0) {
				val profile = profileObjects[0]
				registerPushToken(profile)
				if (!profile.loyaltyTier.isNullOrBlank()) {
					ProfileIdStore.setProfileId(loyaltyStatus, profile.loyaltyTier.toString())
				}
				if (!profile.miles.isNullOrBlank()) {
					ProfileIdStore.setProfileId(miles, profile.miles.toString())
				}
				if (!profile.userKey.isNullOrEmpty() && profile.profileName.isNotEmpty() && !profile.loginId.isNullOrEmpty()) {
					saveProfileFor(reqTag, profile)
				}
				val profileObjectsAsString = JsonUtils.gson.toJson(profileObjects, object : TypeToken<ArrayList<ProfileData>>() {}.type)
				DataStore.writer.saveAndNotify("DB_USERPROFILES", profileObjectsAsString) {
					saveProfile()
				}
			} else if (reqTag == oauthReqTag) {
				showNotProcessedToast()
				loaderDialog?.dismiss()
				navigateHome()
			}
		}
	}

	private fun registerPushToken(profile: ProfileData) {
		// Registers only when the profile has a user key and a non-empty FCM_TOKEN is stored; the
		// key is sent as USER_KEY.
		val token = PreferencesHolder.getPreferences().getString("FCM_TOKEN", "")!!
		val userKey = profile.userKey
		if (userKey != null) {
			val params = hashMapOf("USER_KEY" to userKey)
			if (token.isNotEmpty()) {
				PushRegistrar.register(token, context, params)
			}
		}
	}

	/**
	 * After session cookies are removed, every cookie in the java.net store is set against this
	 * URL, then written out with flush on Lollipop and later or CookieSyncManager.sync before; the
	 * consent cookie is added last when enabled.
	 */
	private fun syncCookies(url: URL) {
		// Set cookies in Cookie Manager (android.webkit)
		cookieManager.removeSessionCookie()
		val javaCookies = cookieHandler.cookieStore.cookies

		for (cookie in javaCookies) {
			// Domain and path, when the server set them, are appended to the name=value text so WebView scopes each
			// cookie as the server set it, rather than only to the page URL.
			val builder = StringBuilder(cookie.toString()).apply {
				cookie.domain?.let { append("; domain="); append(it) }
				cookie.path?.let { append("; path="); append(it) }
			}
			cookieManager.setCookie(url.toString(), builder.toString())
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.flush()
		} else {
			cookieSyncMngr.sync()
		}

		// Add the consent cookie for configured domains
		if (RemoteConfig.translator.getValue("enableCookieConsent").toBooleanFlag())
			setCookieForDomains(url.toString()) {
				cookieManager.setCookie(url.toString(), it)
			}
	}

	/**
	 * Builds the consent cookie for the first configured domain contained in the url
	 *
	 * @param url url to match against the configured cookie domains
	 */
	fun setCookieForDomains(url: String, callback: (String) -> Unit) {
		val domains = RemoteConfig.translator.getValue("cookieDomain")
		// cookieDomain is a pipe-separated list matched by substring, and only the first match
		// yields a cookie: example.com|example.org with a URL on example.org gives the cookie
		// name, an id, domain=example.org and path=/; with no match the callback never runs.
		val domainList = domains.split("|")

		for (domain in domainList) {
			if (url.contains(domain)) {
				val cookieName = StringBuilder().apply {
					append(RemoteConfig.translator.getValue("cookieName"))
					append("=")
					// The generated id is percent-encoded as UTF-8, so characters reserved in
					// cookie values are escaped.
					append(URLEncoder.encode(AuthUtils.generateId().toString(), "utf-8"))
					append("; domain=")
					append(domain)
					append("; path=")
					append("/")
				}
				callback(cookieName.toString())
				break
			}
		}
	}

	private fun openConnection(u: URL, type: String): HttpURLConnection? {
		// Posts requestParams as a form body with the CHANNEL header, the consent cookie when
		// enabled, and the REFX or default token as X-D-Token when non-empty. On HTTP 200 it
		// returns the open connection and marks cookiesSet; any other code disconnects and returns
		// null, and a write failure disconnects and rethrows.
		val conn = u.openConnection() as HttpURLConnection
		conn.doInput = true
		conn.doOutput = true
		conn.useCaches = false
		conn.requestMethod = "POST"
		conn.setRequestProperty("content-type", "application/x-www-form-urlencoded")
		conn.setRequestProperty("CHANNEL", "MRCVA")

		// Add the consent cookie for configured domains
		if (RemoteConfig.translator.getValue("enableCookieConsent").toBooleanFlag()) {
			val url = u.toString()
			setCookieForDomains(url) {
				conn.setRequestProperty("cookie", it)
			}
		}

		val token = if (type == "REFX") {
			AppInfo.RequestSender.refxToken ?: ""
		} else {
			AppInfo.RequestSender.token ?: ""
		}
		if (!TextUtils.isEmpty(token)) {
			conn.setRequestProperty("X-D-Token", token)
		}

		try {
			DataOutputStream(conn.outputStream).use { wr ->
				wr.writeBytes(requestParams)
				wr.flush()
			}
		} catch (e: Exception) {
			conn.disconnect()
			throw e
		}
		return if (conn.responseCode == HttpURLConnection.HTTP_OK) {
			cookiesSet = true
			conn
		} else {
			conn.disconnect()
			null
		}
	}

	private fun storeCookies(connection: HttpURLConnection, url: URL) {
		// Adds the first cookie parsed from each Set-Cookie header to the java.net store, under a
		// URI built from the percent-encoded URL.
		val headerFields = connection.headerFields

		// Store cookies in the Cookie Manager (java.net)
		val cookiesHeader = headerFields[STR_SET_COOKIE]
		if (cookiesHeader != null) {
			for (cookie in cookiesHeader) {
				val cookieStr = URLEncoder.encode(url.toString(), "UTF-8")
				cookieHandler.cookieStore.add(URI(cookieStr.toString()), HttpCookie.parse(cookie)[0])
			}
		}
	}

	private fun getTripType(): String {
		val rcb = RemoteConfig.translator
		val bookingType = "bookingType"
		val getTripType = "getTripType"
		val getTripRefresh = "tripRefreshFlow"
		var flowType_ = rcb.getValue(bookingType).uppercase(Locale.getDefault())
		val apiFlow = rcb.getValue(getTripType).uppercase(Locale.getDefault())
		val refXFlow = rcb.getValue(getTripRefresh).uppercase(Locale.getDefault())
		val activity = refWeb.get()
		val currentType = activity?.source

		// Same page-type mapping as onTripData: search pages keep bookingType, and unlisted page
		// types give an empty type.
		if (currentType == PageType.TRIP_DETAILS.label) {
			flowType_ = apiFlow
		} else if (currentType == PageType.SEARCH.label) {
		} else if (currentType == PageType.SELF_REACCOMODATION.label) {
			flowType_ = refXFlow
		} else {
			flowType_ = ""
		}
		return flowType_
	}

	private fun isNonTripPage(): Boolean {
		// Timetable, flight status and profile pages, where a back press exits without the discard
		// prompt.
		val currentType = refWeb.get()?.source
		return currentType == PageType.TIME_TABLE.label || currentType == PageType.FLIGHT_STATUS.label || currentType == PageType.VIEW_PROFILE.label
	}

	private fun addTrip(
		conn: ConnectivityManager,
		inputMode: String,
		source: String,
		status: String
	) {
		// Builds a saved trip record from the loaded trips and dispatches ADD_TRIP to the store,
		// whereas addTripFromData hands its record to TripStore directly.
		TripBuilder.loadTrips { trips ->
			val rec = TripBuilder.create(
				context,
				trips,
				conn = conn,
				inputMode = inputMode,
				source = source,
				status = status
			)
			rec.setSaved(true)
			AppStoreHolder.getAppStore().dispatch(AddTripEvent("ADD_TRIP", rec))
		}
	}

	private fun addTripFromData(
		conn: ConnectivityManager,
		inputMode: String = "Cash",
		payment: PaymentDetails? = null,
		tripData: JSONArray? = null
	) {
		// Builds a saved record from the given trip data and payment, defaulting to Cash input
		// mode, then passes it to TripStore.addTrip.
		TripBuilder.loadTrips { trips ->
			val rec = TripBuilder.create(
				context,
				trips,
				conn = conn,
				payment = payment,
				tripData = tripData,
				inputMode = inputMode
			)
			rec.setSaved(true)
			storeTrip(rec)
		}
	}

	private fun storeTrip(rec: TripRecord) {
		TripStore.addTrip(rec)
	}

	override fun onSuccess(
		reqTag: String,
		data: String,
		originalRequest: Map<RequestKey, Any>
	) {
		// Any ERROR_MESSAGE in the body ends the flow at home. Otherwise the response is saved,
		// profiles are parsed and stored, the user is marked logged in, and the raw token data is
		// encrypted; onEncryptionResult then finishes the flow.
		if (parseErrorMessage(data).isNotEmpty()) {
			showNotProcessedToast()
			loaderDialog?.dismiss()
			navigateHome()
		} else {
			DataStore.writer.save("DB_USERPROFILES_RESPONSE", data)

			checkCountryList(reqTag, data) {
				AppConfig.setLoggedIn(true)
				AppStoreHolder.getAppStore().dispatch(LoggedInAction())
				ProfileIdStore.setProfileId(loginStatus, AppConfig.isLoggedIn().toString())

				authData?.let {
					EncryptionHelper.encrypt(context, ENCRYPTION, it.toByteArray(), this)
				}
			}
		}
	}

	override fun onFailure(
		reqTag: String,
		error: String,
		originalRequest: Map<RequestKey, Any>
	) {
		// A request failure ends the token flow the same way as other errors: toast, dismissed
		// dialog, home navigation.
		showNotProcessedToast()
		loaderDialog?.dismiss()
		Timber.e("$reqTag error $error is received, unable to get profile data")
		navigateHome()
	}

	override fun onError(reqTag: String, error: String) {
		// This method is called when there is an error in the request
		showNotProcessedToast()
		loaderDialog?.dismiss()
		navigateHome()
		Timber.e("%s%s", reqTag, error)
	}

	fun refreshProfile() {
		// Only a CONF status forces the refresh through the FORCE_REFRESH_PROFILE bundle; any
		// other status sends no bundle.
		AppStoreHolder.getAppStore()
			.dispatch(
				NavigateEvent(
					WebViewActivity::class.java.simpleName,
					"PROFILE_REFRESH",
					refWeb,
					if (status == "CONF")
						bundleOf("FORCE_REFRESH_PROFILE" to true)
					else null
				)
			)
	}

	fun shouldInterceptRequest(
		endPointUrl: String,
		type: String
	): WebResourceResponse? {
		// Takes over only until one load succeeds: it performs the POST itself, moves the cookies
		// into the WebView and returns the body as text/html, passing the Content-Encoding header
		// value as the encoding. After that, or on a non-200 reply, null lets the WebView load on
		// its own.
		if (cookiesSet) return null

		val url = URL(endPointUrl)
		val conn = openConnection(url, type) ?: return null

		// Cookies must reach the java.net store before syncCookies copies them into the WebView.
		storeCookies(conn, url)
		syncCookies(url)

		return WebResourceResponse(
			"text/html",
			conn.contentEncoding,
			conn.inputStream
		)
	}

	companion object {
		private const val STR_SET_COOKIE = "Set-Cookie"
		/**
		 * Tags both the encrypt request in onSuccess and the check in onEncryptionResult.
		 */
		private const val ENCRYPTION = "ENCRYPTION"
	}
}
