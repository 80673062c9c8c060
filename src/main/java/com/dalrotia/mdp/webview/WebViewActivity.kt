/*
 * Hosts a single WebView screen whose page, title, type and source come from the launching
 * intent's extras, and links that page to native code in both directions. onCreate configures the
 * view, clears cookies, registers the NativeBridge JavaScript interface and shows a loading
 * overlay with a timed low-network message. Native work is handed to the WebViewBridge held in
 * webViewService: page callbacks, JavaScript calls, header clicks and back presses all go through
 * it. The overlay is dismissed when a page finishes, fails or sends header data. Exit goes through
 * exitActivity, which sets a flag that later JavaScript calls check.
 */
package com.dalrotia.mdp.webview

import actions.StoreAction
import analytics.BookingTracker
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.session.SessionActivity
import webview.bridge.WebMessageListener
import webview.bridge.WebViewBridge
import theme.ColorResolver
import common.AppIds
import common.JsonBuilder
import c3.JsonUtils
import common.SessionHelper
import config.AppConfig
import databinding.WebViewBinding
import helpers.ActionType
import helpers.AppHelper
import callbacks.ReturnObject as ChatbotData
import helpers.LinkParser
import helpers.UrlBuilder
import i3.AppInfo
import intents.MailIntents
import interstitial.InterstitialFragment
import interstitial.InterstitialListener
import logging.Logger
import prefs.PreferencesHolder
import properties.ConfigLoader
import rating.RatingPopupFragment
import config.RemoteConfig
import app.share.ShareUtilsKt.buildShareMessage
import app.share.ShareUtilsKt.shareText
import datastore.DataStore
import app.store.AppStoreHolder
import styling.ViewStyler
import tracking.ScreenTracker
import res.DrawableIds
import resources.TextIds
import app.text.DrawableUtils
import app.text.toBooleanFlag
import app.text.toBooleanOrDefault
import app.text.toLocale
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WebViewActivity : SessionActivity(), InterstitialListener, ScreenTracker {
    private lateinit var binding: WebViewBinding
    lateinit var webViewService: WebViewBridge

    /**
     * True only between showLoadingMessage and the first dismissInterstitial that actually closes
     * the overlay; showLowNetworkMessage and dismissInterstitial both check it, so repeated
     * dismiss calls do nothing.
     */
    private var loadingOverlayActive = false
    /**
     * Substring patterns parsed from the bundled www link files in onCreate;
     * shouldOverrideUrlLoading checks URLs against them, so they must be set before any navigation
     * is intercepted.
     */
    private lateinit var externalUrlSet: HashSet<String>
    private lateinit var internalUrlSet: HashSet<String>

    private var alertDialog: AlertDialog? = null
    private var interstitialFragment: InterstitialFragment? = null
    /**
     * When true, both shouldInterceptRequest overrides return null without asking the bridge. It
     * comes from the WV_IS_CUSTOM_LINK extra and is forced true in setupWebView when the package
     * matches AppConfig.appPackage().
     */
    private var isCustomLink = false
    /**
     * Set only by exitActivity; sendTripData and sendHeaderData read it through isExitRequested so
     * JavaScript calls that arrive while the screen is closing are dropped.
     */
    private var exitRequested = false

    /**
     * Filled from the WV_TYPE and WV_SOURCE extras (empty when absent). type picks overlay
     * dismissal, token choice and script injection; source picks the loading text, multi-window
     * support and link routing.
     */
    var type = ""
    var source = ""
    private var loadingMessage = ""
    /**
     * Runs timeoutRunnable after the configured delay; onStop removes it so the low-network text
     * is not written after the screen stops.
     */
    private val handler = Handler()
    private var timeoutRunnable: Runnable? = null

    private var pageTitle = ""
    var sessionHelper: SessionHelper? = null
        private set
    /**
     * Listeners that receive chatbotDataTransfer messages; replaced by the WV_LIST_OF_PLUGINS
     * parcelable list when the intent carries one, otherwise it stays empty and chatbot messages
     * get an empty reply object.
     */
    private var plugins: ArrayList<WebMessageListener> = arrayListOf()

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Applies the configured language to drawables and to this activity's resources before any
        // header text or drawable is loaded.
        DrawableUtils.updateLocale(this, AppConfig.language())
        applyLocale(AppConfig.language())

        // The bridge is created before setupWebView because setupWebView calls
        // webViewService.setThirdPartyCookies; it gets only a weak reference to this activity.
        webViewService = WebViewBridge(WeakReference(this))
        // Clears the WebView cookie store before any page is loaded, so each new screen starts
        // without cookies left from earlier pages.
        clearCookies(this)
        sessionHelper = SessionHelper(this)

        // An external-url request is handed to the bridge and this screen finishes instead of
        // showing the page itself.
        intent?.extras?.let {
            when (it.getString("URL_TYPE")) {
                "external-url" -> {
                    intent?.extras?.let { bundle ->
                        bundle.getString("WV_REQ_URL")?.let { url ->
                            handleExternalUrl(url)
                            finish()
                        }
                    }
                }
            }
        }

        // These extras are read before setupWebView because setupWebView and the loading text both
        // branch on type and source.
        intent?.let { intent ->
            intent.extras?.apply {
                pageTitle = getString("WV_TITLE").orEmpty()
                type = getString("WV_TYPE").orEmpty()
                source = getString("WV_SOURCE").orEmpty()
                isCustomLink = getBoolean("WV_IS_CUSTOM_LINK")
                getParcelableArrayList<WebMessageListener>("WV_LIST_OF_PLUGINS")?.let { list ->
                    this@WebViewActivity.plugins = list
                }
            }
        }

        setupWebView()
        binding.webView.addJavascriptInterface(JavascriptBridge(), "NativeBridge")

        // Extras go to the bridge only after the WebView is configured and NativeBridge is
        // registered, so whatever the bridge loads can already call back into native code.
        intent?.extras?.let { webViewService.onBundleReceived(it) }
        // The runnable must exist before showLoadingForSource, which posts it with the timeout; if
        // the order were swapped, no low-network message would be scheduled.
        timeoutRunnable = Runnable { showLowNetworkMessage(this) }
        showLoadingForSource()

        externalUrlSet = LinkParser.parse(JsonUtils.readAsset(this, "www/externalLinks.json"))
        internalUrlSet = LinkParser.parse(JsonUtils.readAsset(this, "www/internalLinks.json"))
        // pageHeaderIcon3 sends the user home and pageHeaderIcon runs the same back handling as
        // the system back button; updatePageHeader may later replace these listeners.
        binding.pageHeader.pageHeaderIcon3.setOnClickListener { onHomeIconClick(this, it) }
        binding.pageHeader.pageHeaderIcon.setOnClickListener { onBackIconClick(this, it) }
    }

    /**
     * A new intent reuses this screen: external-url goes to the bridge and any other URL_TYPE
     * loads WV_REQ_URL here. An intent without URL_TYPE is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.extras?.let { bundle ->
            bundle.getString("URL_TYPE")?.let { urlType ->
                when (urlType) {
                    "external-url" -> {
                        intent.extras?.let { extras ->
                            extras.getString("WV_REQ_URL")?.let { url ->
                                handleExternalUrl(url)
                            }
                        }
                    }
                    else -> {
                        intent.extras?.let { extras ->
                            extras.getString("WV_REQ_URL")?.let { url ->
                                loadPageUrl(url)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        webViewService.subscribeToStore()
        // A non-empty EXPIRABLE_LINK_TO_VALIDATE preference makes the screen close as soon as it
        // starts, after subscribing to the store.
        if (!PreferencesHolder.preferences
                .getString("EXPIRABLE_LINK_TO_VALIDATE", "").isNullOrEmpty()
        ) {
            exitActivity()
        }
    }

    override fun onStop() {
        // Undoes onStart's subscription, closes a visible discard dialog and cancels the pending
        // low-network timeout.
        webViewService.unsubscribeFromStore()
        alertDialog?.takeIf { it.isShowing }?.dismiss()
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        super.onStop()
    }

    //endregion

    //region WebView setup

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(webView: WebView) {
        // JavaScript and DOM storage are required for the pages and the NativeBridge interface;
        // JavaScript may also open windows without a user gesture.
        with(webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }
    }

    private fun clearCookies(context: Context) {
        // API 22 and above clear through CookieManager alone and flush to storage. Older versions
        // need CookieSyncManager started around the removal and synced afterwards. Failures on
        // either path are only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                Logger.info("Using clearCookies code for API >= 22")
                CookieManager.getInstance().apply {
                    removeAllCookies(null)
                    flush()
                }
            } catch (e1: Exception) {
                Logger.warn(e1.message)
            }
        } else {
            try {
                Logger.info("Using clearCookies code for API < 22")
                val cookieSyncManager = CookieSyncManager.createInstance(context)
                cookieSyncManager.startSync()
                CookieManager.getInstance().apply {
                    removeAllCookie()
                    removeSessionCookie()
                }
                cookieSyncManager.stopSync()
                cookieSyncManager.sync()
            } catch (e1: Exception) {
                Logger.warn(e1.message)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            configureWebSettings(this)
            setupDownloadListener(this)
            // A matching package always turns on isCustomLink, whatever the intent said, so
            // request interception through the bridge is off for that build.
            if (packageName == AppConfig.appPackage()) {
                isCustomLink = true
            }
            setupWebViewClient(this)
            // Multi-window support is enabled only for these source and remote-config pairs, for
            // example source CHECK-IN with checkinType SSCI, or source SEARCH with bookingType
            // REFX. Every other combination keeps the default single window.
            if ((source == "CHECK-IN" &&
                        (RemoteConfig.translator.config("checkinType") == "REFX" ||
                                RemoteConfig.translator.config("checkinType") == "AICUSTOM" ||
                                RemoteConfig.translator.config("checkinType") == "SSCI")) ||
                (source == "TRIP-DETAILS" &&
                        RemoteConfig.translator.config("getTripType") == "REFX") ||
                (source == "SEARCH" &&
                        RemoteConfig.translator.config("bookingType") == "REFX")
            ) {
                enableMultiWindow(this)
            }
            webViewService.setThirdPartyCookies(this)
            // Remote content debugging is turned on only when the app itself is built debuggable.
            if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }

        // The right header slot starts as the logo, and the left back arrow appears only when no
        // WV_TYPE was given; updatePageHeader can change both later.
        binding.pageHeader.pageHeaderIcon3.visibility = View.VISIBLE
        binding.pageHeader.pageHeaderIcon3.setImageDrawable(
            ContextCompat.getDrawable(this, DrawableIds.LOGO)
        )

        if (type.isEmpty()) {
            binding.pageHeader.pageHeaderIcon.apply {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(this@WebViewActivity, DrawableIds.BACK_ICON))
            }
        } else {
            binding.pageHeader.pageHeaderIcon.visibility = View.GONE
        }
    }

    private fun setupWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            // The bridge is asked to inject the chatbot on every resource load, not once per page,
            // so its injectChatbot is called many times for each page.
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                webViewService.injectChatbot(type)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only these types close the loading overlay when a page finishes. For other types
                // the overlay stays up until a load error or until the page calls sendHeaderData.
                if (type.isEmpty() || type == "SSCI" || type == "DDS" ||
                    type == "OAUTH" || type == "VIEW_PROFILE" ||
                    type == "CHATBOT" || type == "REFX"
                ) dismissInterstitial()
                webViewService.onInjectScript(type)
            }

            // Scripts are injected both when a page starts and when it finishes.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webViewService.onInjectScript(type)
            }

            override fun onReceivedError(view: WebView, statusCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, statusCode, description, failingUrl)
                dismissInterstitial()
            }

            override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
                // Returning null lets the WebView fetch the resource itself, which happens when
                // isCustomLink is set, the URL is null, the bridge returns null or it throws
                // IOException.
                if (!isCustomLink) {
                    try {
                        url?.let { return webViewService.shouldInterceptRequest(it, type) }
                    } catch (e: IOException) {
                        Logger.error(e)
                    }
                }
                return null
            }

            // Request-based variant of the method above with the same rules, used on API 21 and
            // above; it passes the request URL to the bridge as a string.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                if (!isCustomLink) {
                    try {
                        request?.url?.let { return webViewService.shouldInterceptRequest(it.toString(), type) }
                    } catch (e: IOException) {
                        Logger.error(e)
                    }
                }
                return null
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                dismissInterstitial()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true stops the WebView from loading the URL; false lets it navigate
                // normally.
                if (url == null) return super.shouldOverrideUrlLoading(view, url as String?)
                // In a booking-flow source, a URL containing any external pattern opens in a
                // custom tab; for example, source SEARCH with a URL that contains an external
                // pattern never loads inside the WebView.
                if (isBookingFlow && externalUrlSet.any { url.contains(it) }) {
                    DrawableUtils.openInCustomTab(this@WebViewActivity, url, ColorResolver.resolve("primaryColor"))
                    return true
                }
                // For check-in or REFX pages, an empty internal list or a matching internal
                // pattern keeps the URL in normal handling; any other URL opens in a custom tab.
                if (source == ActionType.CHECK_IN.value || type == "REFX") {
                    return if (internalUrlSet.isEmpty() || internalUrlSet.any { url.contains(it) }) {
                        url.handleSpecialUrl(webView.context)
                    } else {
                        DrawableUtils.openInCustomTab(this@WebViewActivity, url, ColorResolver.resolve("primaryColor"))
                        true
                    }
                }
                // All other URLs load in the WebView unless handleSpecialUrl claims them.
                return url.handleSpecialUrl(webView.context)
            }
        }
    }

    private fun setupDownloadListener(webView: WebView) {
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            openDownloadedPdf(webView, url, userAgent, contentDisposition, mimeType, contentLength)
        }
    }

    private fun openDownloadedPdf(
        webView: WebView,
        url: String,
        @Suppress("UNUSED_PARAMETER") userAgent: String?,
        @Suppress("UNUSED_PARAMETER") contentDisposition: String?,
        @Suppress("UNUSED_PARAMETER") mimeType: String?,
        @Suppress("UNUSED_PARAMETER") contentLength: Long
    ) {
        Logger.info("Opening pdf : $url")
        // Only URLs ending in .pdf are opened; other downloads are logged and ignored. A missing
        // custom-tab handler is logged and not thrown.
        if (url.endsWith(".pdf")) {
            try {
                DrawableUtils.openInCustomTab(webView.context, url, ColorResolver.resolve("primaryColor"))
            } catch (e: ActivityNotFoundException) {
                Logger.error(e)
            }
        }
    }

    /**
     * Returns true when the URL was sent outside the WebView, false to let the WebView load it; a
     * missing handler activity is logged and also returns false.
     */
    fun String.handleSpecialUrl(context: Context): Boolean {
        val url = this
        try {
            when {
                url.startsWith("mailto:") -> {
                    // Removes the scheme and trims spaces and control characters, so mailto:x
                    // becomes x before the compose intent is built.
                    val emailTo = url.replace("mailto:".toRegex(), "").trim { it <= ' ' }
                    MailIntents.compose(context, emailTo)
                    return true
                }
                url.startsWith("tel:") -> {
                    MailIntents.dial(context, url)
                    return true
                }
                // PDFs open in an external viewer through ACTION_VIEW with the application/pdf
                // type, not in the WebView.
                url.endsWith(".pdf") -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    context.startActivity(intent)
                    return true
                }
                // Any URL whose text contains /mbp or /bp opens in a custom tab.
                url.contains("/mbp") || url.contains("/bp") -> {
                    DrawableUtils.openInCustomTab(context, url, ColorResolver.resolve("primaryColor"))
                    return true
                }
            }
        } catch (e: ActivityNotFoundException) {
            Logger.warn(e.toString())
        }
        return false
    }

    private fun handleExternalUrl(url: String) {
        webViewService.openUrl(url)
    }

    //endregion

    //region Multi-window support

    private fun enableMultiWindow(webView: WebView) {
        // With multiple windows allowed, window.open or target=_blank calls go to onCreateWindow
        // below instead of replacing the current page.
        webView.settings.setSupportMultipleWindows(true)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Uses the URL under the last touch, if any, and opens it in a custom tab.
                // Returning false tells the WebView that no new window was created.
                view.hitTestResult.extra?.let { url ->
                    DrawableUtils.openInCustomTab(this@WebViewActivity, url, ColorResolver.resolve("primaryColor"))
                }
                return false
            }

            override fun onJsBeforeUnload(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirms every beforeunload prompt without showing a dialog, so the page always
                // unloads.
                result?.confirm()
                return true
            }
        }
    }

    //endregion

    //region JavascriptBridge

    inner class JavascriptBridge {

        /**
         * Returns a JSON object string for the page, with embeddedWeb set to this screen's type.
         */
        @JavascriptInterface
        fun getDeviceAppInfo(): String = JsonBuilder {
            put("appLanguage", AppConfig.language())
            put("appCountry", AppConfig.country())
            put("appName", RemoteConfig.translator.translate("tx_merciapps_company"))
            put("appVersion", AppConfig.version())
            put("deviceModel", Build.MODEL)
            put("deviceOSName", "Android")
            put("deviceOSVersion", Build.VERSION.RELEASE)
            put("embeddedWeb", type)
            put("appInstallID", AppIds.installId())
            put("appInstanceID", AppIds.instanceId())
        }.toString()

        @JavascriptInterface
        fun getDistilToken(): String {
            // REFX pages get the REFX token and every other type gets the default one; a missing
            // token becomes an empty string, never null.
            return if (type == "REFX") {
                AppInfo.RequestSender.refxToken() ?: ""
            } else {
                AppInfo.RequestSender.defaultToken() ?: ""
            }
        }

        @JavascriptInterface
        fun getProfileData(): String? =
            webViewService.getProfile()

        @JavascriptInterface
        fun boardingPassesTabList(boardingPassData: String) {
            // The data goes to the bridge unless enableDisplayBoardingPass is configured off, with
            // true given as the default; it is logged in both cases.
            if (RemoteConfig.translator.config("enableDisplayBoardingPass").toBooleanOrDefault(true)) {
                webViewService.onMbpData(boardingPassData, type)
            }
            Logger.info(boardingPassData)
        }

        @JavascriptInterface
        fun navigateTo(data: String) {
            webViewService.onLoginResult(data)
            Logger.info(data)
        }

        @JavascriptInterface
        fun openHyperlink(hyperLinkData: String) {
            webViewService.onHyperlink(hyperLinkData)
            Logger.info(hyperLinkData)
        }

        /**
         * The type parameter hides the activity's type, so plugins receive the type sent by the
         * page. Each plugin fills the same ChatbotData instance in list order, and that object is
         * serialized as the reply.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun chatbotDataTransfer(type: String, data: String): String {
            Logger.debug("From Chatbot $data")
            val chatbotData = ChatbotData()
            if (plugins.isNotEmpty()) {
                plugins.forEach { listener ->
                    listener.onMessageReceived(type, data, chatbotData, this@WebViewActivity)
                }
            }
            return JsonUtils.serializer().toJsonTree(chatbotData).toString()
        }

        @JavascriptInterface
        fun checkedInTravellerList(checkinList: String) {
            webViewService.onCheckinList(checkinList)
            Logger.info(checkinList)
        }

        @JavascriptInterface
        fun navigateToSearch() {
            webViewService.navigateToBookFlight()
        }

        @JavascriptInterface
        fun updateProfile() {
            webViewService.refreshProfile()
        }

        @JavascriptInterface
        fun navigateToHome() {
            webViewService.navigateHome()
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun sendAccessToken(data: String) {
            webViewService.onAccessTokenReceived(data)
        }

        @JavascriptInterface
        fun sendAnalyticsData(data: String) {
            webViewService.logData(data)
        }

        @JavascriptInterface
        fun print() {
            // JavaScript interface methods run on a WebView background thread, so printing is
            // posted to the view's thread before the view is touched.
            binding.webView.post { printPage() }
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun sendRefXLoyaltyTokenData(loyaltyTokenData: String) {
            // Expects a JSON object with accessToken and refreshToken strings; if either is
            // missing, JSONException reaches the page and nothing is stored. commit writes both
            // keys synchronously.
            val loyaltyTokenResponse = JSONObject(loyaltyTokenData)
            val accessToken = loyaltyTokenResponse.getString("accessToken")
            val refreshToken = loyaltyTokenResponse.getString("refreshToken")
            with(PreferencesHolder.preferences.edit()) {
                putString("1A-LOY-ACCESS-TOKEN", accessToken)
                putString("1A-LOY-REFRESH-TOKEN", refreshToken)
                commit()
            }
            Logger.info("Loyalty token data stored")
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun sendRefXLoyaltyData(loyaltyData: String) {
            webViewService.onLoyaltyData(loyaltyData)
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun deleteRefXLoyaltyData(deleteLoyaltyData: String) {
            // Expects {"profileDataDelete":{"profile":{"delete":true}}}; other shapes throw
            // JSONException, and delete false leaves everything in place.
            val response = JSONObject(deleteLoyaltyData)
            val profileDataObj = response.getJSONObject("profileDataDelete")
                .getJSONObject("profile")
            val delete = profileDataObj.getBoolean("delete")
            if (delete) {
                // The three stores are cleared one after another through nested callbacks. Only
                // after the last one completes are the loyalty tokens removed, the login state set
                // to false and the bridge told to go home.
                DataStore.clear("DB_USERPROFILES_RESPONSE") {
                    DataStore.clear("DB_USERPROFILES") {
                        DataStore.clear("LIGHT_LOGIN") {
                            with(PreferencesHolder.preferences.edit()) {
                                remove("1A-LOY-REFRESH-TOKEN")
                                remove("1A-LOY-ACCESS-TOKEN")
                                commit()
                            }
                            AppConfig.setLoginState(false)
                            navigateToHome()
                        }
                    }
                }
            }
            Logger.info(deleteLoyaltyData)
        }

        @JavascriptInterface
        fun sendMBPData(mbpData: String) {
            webViewService.onMbpData(mbpData, type)
            Logger.info(mbpData)
        }

        @JavascriptInterface
        fun sendTripData(tripData: String) {
            // Calls that arrive after exitActivity are ignored. Bridge failures are only logged,
            // and calendar sync runs only when isCalendarSyncEnabled allows it.
            if (isExitRequested()) return
            Logger.info(tripData)
            val activity = this@WebViewActivity
            try {
                webViewService.onTripData(tripData)
                if (activity.isCalendarSyncEnabled()) {
                    webViewService.handleCalendarAccess(tripData, activity)
                }
            } catch (e: Exception) {
                Logger.warn(e.toString())
            }
        }

        /**
         * Receives header data from the page, routes window.print to the native
         * print and posts the trip event.
         */
        @JavascriptInterface
        fun sendHeaderData(data: String, isBoardingPass: Boolean) {
            if (isExitRequested()) return
            Logger.info(data)
            binding.webView.post { loadHeaderData(data, isBoardingPass) }
        }

        /**
         * Runs on the WebView's thread. It replaces the page's window.print so print requests come
         * back through NativeBridge.print, then posts the trip event and closes the overlay.
         */
        private fun loadHeaderData(data: String, isBoardingPass: Boolean) {
            try {
                binding.webView.loadUrl("javascript:window.print = function() {NativeBridge.print();}")
                webViewService.postTripEvent(data, isBoardingPass)
                dismissInterstitial()
            } catch (e: Exception) {
                Logger.warn(e.toString())
            }
        }

        private fun printPage() {
            // Printing needs API 19. API 21 and above name the print document after the job; older
            // versions use the adapter without a name. Without a print service nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                var printAdapter: PrintDocumentAdapter?
                val printManager = getSystemService(Context.PRINT_SERVICE) as? PrintManager

                printManager?.let {
                    // The job name is the DOCUMENT_NAME text followed by " Document".
                    val jobName = "${getString(TextIds.DOCUMENT_NAME)} Document"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        printAdapter = binding.webView.createPrintDocumentAdapter(jobName)
                        printAdapter?.let { adapter ->
                            val printJob = it.print(jobName, adapter, PrintAttributes.Builder().build())
                            Logger.info(printJob.toString())
                        }
                    } else {
                        printAdapter = binding.webView.createPrintDocumentAdapter()
                        printAdapter?.let { adapter ->
                            val printJob = it.print(jobName, adapter, PrintAttributes.Builder().build())
                            Logger.info(printJob.toString())
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region Interstitial / loading

    override fun onInterstitialShown() {
        // Once the overlay reports it is shown, the text stored by showLoadingMessage is passed to
        // the fragment's hideLoading.
        interstitialFragment?.hideLoading(loadingMessage)
    }

    override fun onInterstitialCancelled() {
        // Cancelling the overlay also closes the screen, skipping the back-navigation checks.
        dismissInterstitial()
        exitActivity()
    }

    override fun onDismissed() {}

    override fun onPositiveButtonClick(tag: String) {}

    override fun onNegativeButtonClick(tag: String) {}

    private fun dismissInterstitial() {
        try {
            interstitialFragment?.run {
                // The overlay is closed only when the fragment reports it is ready and can be
                // dismissed and this screen still marks it active. Any exception is logged, so
                // callers in WebView callbacks never see it.
                if (isVisibleReady() && loadingOverlayActive && canDismiss()) {
                    dismissNow()
                    loadingOverlayActive = false
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    // Picks the loading text that matches the page source
    private fun showLoadingForSource() {
        // Unknown or empty sources get the generic loading text. OAUTH falls back to a built-in
        // English string when its translation is empty.
        when (source) {
            ActionType.SEARCH.value ->
                showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading_availability"))
            ActionType.TIME_TABLE.value ->
                showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading_timetable_results"))
            ActionType.CHECK_IN.value ->
                showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading_checkin"))
            ActionType.FLIGHT_STATUS.value ->
                showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading_flightstatus_results"))
            ActionType.TRIP_DETAILS.value ->
                showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading_trip_details"))
            ActionType.VIEW_PROFILE.value ->
                showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading_profile"))
            "OAUTH" -> {
                val loginLoader = RemoteConfig.translator.translate("tx_merciapps_ssologin_loader")
                showLoadingMessage(if (loginLoader.isEmpty()) "Loading login page\u2026" else loginLoader)
            }
            else -> showLoadingMessage(RemoteConfig.translator.translate("tx_merciapps_loading"))
        }
    }

    private fun showLoadingMessage(message: String) {
        // A new overlay fragment is created on each call and replaces the one held before. The
        // text is stored for onInterstitialShown, and the flag allows later dismissal.
        interstitialFragment = InterstitialFragment.create(this)
        interstitialFragment?.showLoading(supportFragmentManager, "interstitial")
        loadingMessage = message
        loadingOverlayActive = true

        // responseTimeInMilliSeconds sets the delay, and an empty value means 5000 ms; for
        // example, a value of 8000 shows the low-network text after eight seconds if the overlay
        // is still up.
        val timeout = RemoteConfig.translator.config("responseTimeInMilliSeconds")
            .let { if (it.isNotEmpty()) it.toLong() else 5_000L }
        timeoutRunnable?.let { handler.postDelayed(it, timeout) }
    }

    private fun showLowNetworkMessage(webViewActivity: WebViewActivity) {
        // Does nothing if the overlay was dismissed before the timeout fired; otherwise it only
        // changes the overlay's status text and leaves it up.
        if (webViewActivity.loadingOverlayActive) {
            webViewActivity.interstitialFragment?.statusTextView()?.text =
                RemoteConfig.translator.translate("tx_merciapps_low_network")
        }
    }

    //endregion

    //region Helpers

    fun loadPageUrl(webViewReqUrl: String) {
        // The app's own package loads the URL built by UrlBuilder with a CHANNEL header and
        // dispatches header state to the store. Other packages load the raw URL.
        val isCustomBuild = packageName == AppConfig.appPackage()
        if (isCustomBuild) {
            binding.webView.loadUrl(
                UrlBuilder.instance.build(webViewReqUrl),
                mapOf("CHANNEL" to "MRCVA"),
            )
            // JSONObject.quote escapes the title, so a title holding quotes or backslashes still
            // yields valid JSON in the dispatched action.
            AppStoreHolder.appStore.dispatch(
                StoreAction("""{"pageData":{"header":{"title":${JSONObject.quote(pageTitle)},"id":"FDCT","hamburgerForApp":false,"backButtonForApp":true,"cancelButtonForApp":true,"popupForApp":true}}}""")
            )
        } else {
            binding.webView.loadUrl(webViewReqUrl)
        }

        // With enableCookieConsent on, each cookie the bridge provides for the page's domains is
        // set against the requested URL.
        if (RemoteConfig.translator.config("enableCookieConsent").toBooleanFlag()) {
            webViewService.setCookieForDomains(webViewReqUrl) { cookie ->
                webViewService.cookieManager.setCookie(webViewReqUrl, cookie)
            }
        }
    }

    fun postUrlWithData(url: String, postData: String) {
        // Sends postData as the POST body after converting it to bytes with Kotlin's default UTF-8
        // encoding.
        binding.webView.postUrl(url, postData.toByteArray())
    }

    fun updateTitle(title: String) {
        binding.pageHeader.pageHeaderText.text = title
    }

    /** A page the rating popup is configured for asks for it. */
    fun updatePageStatus(status: String) = showAppRatingPopup(status)

    fun evaluateScript(json: String?) {
        // A null script is ignored, and the script's result is discarded because no callback is
        // given.
        json?.let { binding.webView.evaluateJavascript(it, null) }
    }

    fun updateHeaderIcons(headerText: String? = null, leftIcon: String = "", rightIcon: String = "") {
        // Posted to the WebView's thread so callers on the bridge's thread can update header
        // views.
        binding.webView.post { updatePageHeader(headerText, leftIcon, this, rightIcon) }
    }

    /**
     * A null headerText leaves the current title and style in place; the icon arguments are
     * matched by exact strings.
     */
    private fun updatePageHeader(
        headerText: String?,
        leftIcon: String,
        webViewActivity: WebViewActivity,
        rightIcon: String
    ) {
        headerText?.let {
            webViewActivity.binding.pageHeader.pageHeaderText.text = it
            ViewStyler.setHeaderStyle(webViewActivity.binding.pageHeader.pageHeaderText, "headerText", webViewActivity)
        }

        // Any left value other than BACK makes the left icon INVISIBLE, so it keeps its space,
        // unlike the GONE used in setupWebView.
        if (leftIcon == "BACK") {
            webViewActivity.binding.pageHeader.pageHeaderIcon.apply {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(webViewActivity, DrawableIds.BACK_ICON))
            }
        } else {
            webViewActivity.binding.pageHeader.pageHeaderIcon.visibility = View.INVISIBLE
        }

        if (rightIcon == "HOME_NAV") {
            // With sharing enabled and a trip list present, the left slot becomes a home button
            // and the right slot a share button. Otherwise the right slot shows the home icon and
            // keeps the listener set in onCreate.
            if (RemoteConfig.translator.config("enableSharingConfirmationPage").toBooleanFlag() &&
                webViewActivity.webViewService.getTripList() != null
            ) {
                // This replaces the left slot's back listener, so after this branch that slot goes
                // home instead of back.
                webViewActivity.binding.pageHeader.pageHeaderIcon.apply {
                    setImageDrawable(DrawableUtils.loadDrawable(webViewActivity, DrawableIds.HOME_ICON))
                    visibility = View.VISIBLE
                    setOnClickListener { onHeaderHomeClick(webViewActivity, it) }
                }

                val shareIcon = DrawableIds.SHARE_ICON
                webViewActivity.getDrawable(shareIcon)?.setTintList(null)
                webViewActivity.binding.pageHeader.pageHeaderIcon3.apply {
                    setImageDrawable(DrawableUtils.loadDrawable(webViewActivity, shareIcon))
                    contentDescription = "img_trip_share_conf"
                    setOnClickListener { onShareConfirmationClick(webViewActivity, it) }
                }
            } else {
                webViewActivity.binding.pageHeader.pageHeaderIcon3.apply {
                    setImageDrawable(DrawableUtils.loadDrawable(webViewActivity, DrawableIds.HOME_ICON))
                    contentDescription = "img_home_icon"
                }
            }
        }
    }

    private fun onHeaderHomeClick(webViewActivity: WebViewActivity, @Suppress("UNUSED_PARAMETER") view: View) {
        webViewActivity.webViewService.navigateHome()
    }

    private fun onShareConfirmationClick(webViewActivity: WebViewActivity, @Suppress("UNUSED_PARAMETER") view: View) {
        // A missing trip list is shared as an empty JSONArray, and the share is tracked under
        // ConfPage.
        val tripList = webViewActivity.webViewService.getTripList() ?: JSONArray()
        val message = buildShareMessage(tripList)
        shareText(webViewActivity, message)
        BookingTracker.track(webViewActivity, "ConfPage")
    }

    private fun onHomeIconClick(webViewActivity: WebViewActivity, @Suppress("UNUSED_PARAMETER") view: View) {
        webViewActivity.webViewService.navigateHome()
    }

    private fun onBackIconClick(webViewActivity: WebViewActivity, @Suppress("UNUSED_PARAMETER") view: View) {
        webViewActivity.handleBackPress()
    }

    private fun applyLocale(language: String) {
        // The locale is built from the language plus displayLocaleCalendar and written into this
        // activity's resources configuration.
        val locale: Locale = language.toLocale(RemoteConfig.translator.config("displayLocaleCalendar"))
        resources.configuration.setLocale(locale)
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }

    /**
     * Evaluated once, on first use, which happens in shouldOverrideUrlLoading after onCreate has
     * set source; later changes to source are not reflected.
     */
    private val isBookingFlow: Boolean by lazy {
        listOf(
            ActionType.SEARCH.value, ActionType.TRIP_DETAILS.value, ActionType.CHECK_IN.value,
            ActionType.ADD_SERVICES.value, ActionType.FLIGHT_STATUS.value,
            ActionType.TIME_TABLE.value, ActionType.SELF_REACCOMODATION.value
        ).contains(source)
    }

    private fun isCalendarSyncEnabled(): Boolean {
        // Reads www/config.properties on each call. Sync is on only when enableCalendarSync is set
        // and the build property parses as false; a missing property counts as false.
        val isHuaweiBuild = java.lang.Boolean.parseBoolean(
            ConfigLoader.load(this, "www/config.properties")
                .getProperty("HUAWEI_BUILD")
        )
        val enableRemote = RemoteConfig.translator.config("enableCalendarSync")
            .toBooleanFlag()
        return enableRemote && !isHuaweiBuild
    }

    private fun isRatingPopupPage(page: String): Boolean {
        val isHuaweiBuild = java.lang.Boolean.parseBoolean(
            ConfigLoader.load(this, "www/config.properties")
                .getProperty("HUAWEI_BUILD")
        )
        // siteAppRatingPopUp lists page ids separated by |; with home|conf, page conf matches, but
        // no page matches while the build property is true.
        val remoteValues = RemoteConfig.translator.config("siteAppRatingPopUp")
            .split("|")
        return remoteValues.contains(page) && !isHuaweiBuild
    }

    //endregion

    //region Discard / exit dialogs

    fun showDiscardDialog() {
        // Keeps the shown dialog in alertDialog so the negative button and onStop can dismiss it;
        // OK closes the screen.
        alertDialog = this.let { activity ->
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(RemoteConfig.translator.translate("tx_merci_discardFlow"))
                .setPositiveButton(RemoteConfig.translator.translate("tx_merci_awd_ok")) { _, _ ->
                    exitActivity()
                }
                .setNegativeButton(RemoteConfig.translator.translate("tx_merciapps_cancel")) { _, _ ->
                    alertDialog?.dismiss()
                }
            builder.show()
        }
    }

    fun exitActivity() {
        exitRequested = true
        // Calls the superclass back handling directly, so the overridden onBackPressed and its
        // WebView history checks are skipped.
        super.onBackPressed()
    }

    fun isExitRequested(): Boolean = exitRequested

    //endregion

    //region Back / permissions / activity result

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun handleBackPress() {
        // The block below runs only when sessionHelper invokes it. The bridge first gets a chance
        // to close its popup; if it does, nothing else happens.
        sessionHelper?.handleBack {
            if (!webViewService.handleCloseDxPopup()) {
                // Goes back in page history when possible, except on a REFX confirmation page,
                // where the screen closes instead.
                if (binding.webView.canGoBack() && !webViewService.isConfirmationRefx()) {
                    binding.webView.goBack()
                } else {
                    exitActivity()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code 3 records the calendar permission choice, and calendar sync starts only
        // when the first result is granted; an empty result counts as denied.
        if (requestCode == 3) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                with(PreferencesHolder.preferences.edit()) {
                    putBoolean("allow_access_calendar", true)
                    apply()
                }
                AppHelper.syncCalendar(this)
            } else {
                with(PreferencesHolder.preferences.edit()) {
                    putBoolean("allow_access_calendar", false)
                    apply()
                }
                Logger.info("Permission Not Granted")
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 passes the authAccount extra, if present, to AppHelper under the tripData
        // key.
        if (requestCode == 2) {
            val value = data?.extras?.get("authAccount")
            value?.let { AppHelper.onAccountSelected(this@WebViewActivity, "tripData", it.toString()) }
        }
    }

    //endregion

    fun showAppRatingPopup(pageId: String) {
        // Shows the rating popup only for pages that isRatingPopupPage accepts; other ids are
        // ignored.
        if (isRatingPopupPage(pageId)) {
            RatingPopupFragment.create(this).show(supportFragmentManager)
        }
    }
}
