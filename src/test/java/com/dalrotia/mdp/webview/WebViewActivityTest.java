/*
 * Exercises the web container activity under Robolectric against a local backend that is started
 * before each test. Each test installs a fresh app store whose dispatch records every action in
 * `actions`, so assertions can check what the container announced. `open` dispatches a WEB_VIEW
 * navigation event, takes the intent the main activity then started and builds the container from
 * it. `page` reaches the JavaScript bridge the container registers, so tests play the web page's
 * part by calling bridge methods directly. Results are read back from the shared DataStore, the
 * preferences, the store's state and the activities the shadows saw started.
 */
package com.dalrotia.mdp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import actions.LoggedInAction;
import actions.NavigationEvent;
import app.events.AddTripEvent;
import app.state.AppEvent;
import app.store.AppStoreHolder;
import app.trip2.TripConverter;
import com.dalrotia.mdesmdp.activities.MainActivity;
import config.AppConfig;
import datastore.DataStore;
import interstitial.InterstitialFragment;
import prefs.PreferencesHolder;
import s7.BoardingPassEvent;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Action;
import org.rekotlin.Store;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Registers the PostingWebView shadow for every WebView built in these tests, so a page that is
 * posted rather than loaded can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewActivityTest.PostingWebView.class)
public class WebViewActivityTest {
    /**
     * Base of every page URL used here; the local backend serves these paths, so intercepted
     * requests and the sign-in form reach it.
     */
    private static final String HOST = "http://127.0.0.1:8917";
    /**
     * Every action dispatched through the store installed in startApp, in dispatch order,
     * including the app's own dispatches. JUnit makes a new instance per test, so each test starts
     * with an empty list.
     */
    private final List<Action> actions = new ArrayList<>();
    private MainActivity main;
    /**
     * Controller of the container last built by open; a later open replaces it, so a test that
     * needs an earlier one must keep its own reference.
     */
    private org.robolectric.android.controller.ActivityController<WebViewActivity> controller;

    /** Records postUrl, which Robolectric's WebView leaves out. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * URL and UTF-8 body of the last postUrl call; both stay null while the page has only been
         * loaded with a GET.
         */
        String postedUrl;
        String postedData;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            postedUrl = url;
            // Decoding the body lets tests compare the exact form encoding, such as a plus sign
            // sent as %2B.
            postedData = new String(data, StandardCharsets.UTF_8);
        }
    }

    @Before
    public void startApp() throws Exception {
        // Runs before each test, since every test depends on the local backend answering.
        backend.Backend.start();
        // Replaces the app store so each action is recorded before the reducer sees it; recording
        // first keeps the list complete even if the reducer throws.
        AppStoreHolder.setAppStore(new Store<AppEvent>(TripConverter::reduce, null) {
            @Override
            public void dispatch(Action action) {
                actions.add(action);
                super.dispatch(action);
            }
        });
        // Built only for its constructor's effect; the instance is not kept.
        new app.profile2.NavigationEventHandler();
        // The fully set-up main activity is where WEB_VIEW navigation events start the container
        // from, and its shadow records those intents.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The app opens the web container for a WEB_VIEW event with these extras. */
    private WebViewActivity open(String... extras) {
        Bundle bundle = new Bundle();
        // Extras are taken as key, value pairs: open("WV_REQ_URL", u, "WV_TITLE", "Flights") puts
        // two strings; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) bundle.putString(extras[i], extras[i + 1]);
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("TEST", "WEB_VIEW", new WeakReference<>(main), bundle));
        // Runs the work the dispatch posted to the main looper, so the started intent exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the next started intent; if the event started nothing this is null and building the
        // container fails.
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(WebViewActivity.class, intent);
        WebViewActivity web = controller.setup().get();
        // Lets work the container posted during setup, such as showing the loading fragment and
        // starting the page load, run before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private WebViewActivity.JavascriptBridge page(WebViewActivity web) {
        // The bridge registered under "NativeBridge"; calling its methods stands in for the page's
        // script calling the app.
        return (WebViewActivity.JavascriptBridge) shadowOf(webView(web)).getJavascriptInterface("NativeBridge");
    }

    private static WebView webView(WebViewActivity web) {
        return web.findViewById(app.R.id.webView);
    }

    /** The OAuth page's form, posted as the WebView posts it for member 100200300. */
    private static java.net.http.HttpResponse<String> signIn(WebViewActivity web, String password) throws Exception {
        // The shadow WebView fetches nothing, so the form is posted with a real HTTP client to the
        // URL the container loaded. A wrong password yields 401; the right one yields a page whose
        // JSON.stringify(...) argument is the token JSON.
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(webView(web).getUrl()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString("username=100200300&password=" + password)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time so
        // results posted from background threads are delivered. On timeout it returns quietly and
        // leaves the following assertion to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String stored(String key) {
        // The one-element array lets the lambda hand out the value. The result is what the
        // callback left there when read returned, so this relies on read calling back before it
        // returns; it is null when nothing is stored under the key.
        String[] value = new String[1];
        DataStore.writer.read(key, v -> { value[0] = v; return kotlin.Unit.INSTANCE; });
        return value[0];
    }

    @Test
    public void opensAPageWithTitleAndLoadingTextThenBackGoesThroughHistoryAndCloses() {
        // SEARCH as the source chooses the loading text checked below.
        WebViewActivity web = open("WV_REQ_URL", HOST + "/web/page?q=1", "WV_TITLE", "Flights", "WV_SOURCE", "SEARCH");
        ShadowWebView shadow = shadowOf(webView(web));
        // Without request parameters the URL is loaded with a GET, query string unchanged.
        assertEquals(HOST + "/web/page?q=1", shadow.getLastLoadedUrl());
        assertEquals("Flights", ((com.dalrotia.mdp.uikit.pageheader.PageHeader) web.findViewById(app.R.id.pageHeader)).getPageHeaderText().getText().toString());
        InterstitialFragment loading = (InterstitialFragment) web.getSupportFragmentManager().findFragmentByTag("interstitial");
        assertEquals("Searching for flights…", loading.statusTextView().getText().toString());

        // Back first walks the WebView history while it can go back, and only finishes the
        // activity once it cannot.
        shadow.setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        shadow.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // Adding WV_REQ_PARAMS makes the container post the parameters to the URL instead of
        // loading it.
        WebViewActivity posted = open("WV_REQ_URL", HOST + "/web/page", "WV_REQ_PARAMS", "from=LIS&promo=a+b");
        PostingWebView post = (PostingWebView) shadowOf(webView(posted));
        assertEquals(HOST + "/web/page", post.postedUrl);
        // Each value is form-encoded on its own: "a+b" becomes "a%2Bb" while = and & are kept, so
        // the server reads a literal plus rather than a space.
        assertEquals("from=LIS&promo=a%2Bb", post.postedData);
        // No GET load happens alongside the post.
        assertNull(post.getLastLoadedUrl());
    }

    @Test
    public void externalLinksOpenOutsideAndMailAndPhoneLinksGoToTheirApps() {
        // With URL_TYPE external-url, the container hands the URL to an ACTION_VIEW intent and
        // finishes without showing it.
        WebViewActivity web = open("WV_REQ_URL", "https://partner.example.com/offer", "URL_TYPE", "external-url");
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://partner.example.com/offer", browser.getDataString());
        assertTrue(web.isFinishing());

        WebViewActivity page = open("WV_REQ_URL", HOST + "/web/page");
        WebView view = webView(page);
        // A mailto link is taken away from the WebView (true) and handed to an ACTION_SENDTO
        // intent.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:help@example.com"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(page).getNextStartedActivity().getAction());
        // A tel link goes to the dialer with the number kept as its data, without placing the
        // call.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:+351210000000"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+351210000000", dial.getDataString());

        // On a REFX booking page opened from search, links off the booking path are opened
        // outside, whether on the same host or another, while the page's own booking path stays in
        // the WebView.
        WebViewActivity booking = open("WV_REQ_URL", HOST + "/booking/refx", "WV_SOURCE", "SEARCH", "WV_TYPE", "REFX");
        WebView bookingView = webView(booking);
        assertTrue(shadowOf(bookingView).getWebViewClient().shouldOverrideUrlLoading(bookingView, HOST + "/web/page?doc=privacy"));
        assertEquals(HOST + "/web/page?doc=privacy", shadowOf(booking).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(bookingView).getWebViewClient().shouldOverrideUrlLoading(bookingView, "https://partner.example.com/offer"));
        assertEquals("https://partner.example.com/offer", shadowOf(booking).getNextStartedActivity().getDataString());
        assertFalse(shadowOf(bookingView).getWebViewClient().shouldOverrideUrlLoading(bookingView, HOST + "/booking/refx?step=2"));
    }

    @Test
    public void theFirstTripPageStoresItsBookingUnderItsReferenceOnce() throws Exception {
        // Empties the trip list so the single-key assertion below sees only this test's booking.
        DataStore.writer.clear("DB_TRIPLIST", null);
        // Opens trip details through the same launcher a trip row uses, with a booking reference
        // and a last name.
        new app.trips.TripWebViewLauncher(new WeakReference<>(main)).openTripDetails("ABC123", "Lovelace");
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialFragment loading = (InterstitialFragment) web.getSupportFragmentManager().findFragmentByTag("interstitial");
        assertEquals("Loading your trip…", loading.statusTextView().getText().toString());

        // Asks the container's interceptor for the details page as the WebView would, with type
        // "DX"; the backend's HTML embeds the trip JSON as the argument of JSON.stringify(...).
        WebResourceResponse response = web.getWebViewService().shouldInterceptRequest(HOST + "/trips/details", "DX");
        String html = new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
        // Cuts out the text after "JSON.stringify(" (15 characters) up to the last "));", which is
        // what the page's script sends. Sending it twice checks that a repeat does not add a
        // second entry.
        page(web).sendTripData(html.substring(html.indexOf("JSON.stringify(") + 15, html.lastIndexOf("));")));
        page(web).sendTripData(html.substring(html.indexOf("JSON.stringify(") + 15, html.lastIndexOf("));")));
        org.json.JSONObject trips = new org.json.JSONObject(stored("DB_TRIPLIST"));
        // Exactly one key remains: the booking reference, stored once.
        assertEquals("[\"ABC123\"]", trips.names().toString());
        // The stored booking carries the departure time from the served page.
        assertTrue(trips.toString().contains("\"date\":\"2030-03-02T08:00:00.000Z\""));
        // Storing the booking is also announced to the store as ADD_TRIP.
        assertTrue(actions.stream().anyMatch(a -> a instanceof AddTripEvent && "ADD_TRIP".equals(((AddTripEvent) a).getType())));
    }

    @Test
    public void aConfirmationPageFromSearchShowsItsTitleStoresTheBookingSharesItAndAsksForARating() throws Exception {
        DataStore.writer.clear("DB_TRIPLIST", null);
        // A results page from search; the confirmation header arrives later through the bridge.
        WebViewActivity web = open("WV_REQ_URL", HOST + "/booking/results", "WV_TITLE", "Flights", "WV_SOURCE", "SEARCH");
        // Kept because the later open replaces controller, and this container has to be destroyed
        // before the second search page is opened.
        org.robolectric.android.controller.ActivityController<WebViewActivity> first = controller;
        // The confirmed booking, with its flight as the share text reads it.
        org.json.JSONObject trip = new org.json.JSONObject(booking.trip.TripBuilderTest.read("booking.json")).put("watchData", new org.json.JSONArray()
                .put(new org.json.JSONObject("{\"departureDateTime\":1898582400000,\"arrivalDateTime\":1898586600000,\"departureAirportCode\":\"CDG\",\"arrivalAirportCode\":\"FRA\",\"airlineCode\":\"DA\",\"flightNumber\":\"101\"}")));
        // The page sends a map from booking reference to an array of bookings.
        page(web).sendTripData("{\"ABC123\":[" + trip + "]}");
        page(web).sendHeaderData("{\"pageData\":{\"header\":{\"id\":\"CONF\",\"title\":\"Booking confirmed\",\"backButtonForApp\":false,\"rightIcon\":\"HOME_NAV\"}}}", false);
        // Lets the header update posted to the main looper run before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        com.dalrotia.mdp.uikit.pageheader.PageHeader header = web.findViewById(app.R.id.pageHeader);
        assertEquals("Booking confirmed", header.getPageHeaderText().getText().toString());
        // The confirmed booking is stored under its reference.
        assertEquals("[\"ABC123\"]", new org.json.JSONObject(stored("DB_TRIPLIST")).names().toString());

        // On the confirmation header, the third icon shares the booking.
        header.getPageHeaderIcon3().performClick();
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text opens with a fixed line, names the departure airport and airline code
        // plus flight number from watchData, and ends with the app link under HOST; the text
        // doubles as the failure message.
        assertTrue(text, text.startsWith("I'm flying with Dalrotia!\n ") && text.contains(", CDG ") && text.endsWith(", DA101\n " + HOST + "/app"));
        // Sharing also brings up the rating dialog.
        assertTrue(rating(web).isShowing());
        // Declining opens the feedback page; rating the app opens its store page.
        rating(web).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining opens the feedback page in another activity.
        assertEquals(HOST + "/rating", shadowOf(web).getNextStartedActivity().getDataString());
        // Back from the chooser, the header is not acted on again, and its icons keep their actions.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The returning activity does not act on the header again, so no second rating dialog
        // appears.
        assertNull(web.getSupportFragmentManager().findFragmentByTag("rating"));
        header.getPageHeaderIcon3().performClick();
        chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The icon still shares, with the same text as before.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Shows the rating dialog directly for the CONF page, so its positive button can be
        // tested.
        web.showAppRatingPopup("CONF");
        shadowOf(Looper.getMainLooper()).idle();
        rating(web).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rating starts the store page from the application context, with the app's package name
        // as the id.
        assertTrue(shadowOf(web.getApplication()).getNextStartedActivity().getDataString().endsWith("details?id=" + web.getPackageName()));
        // Closed, a second search page sending the same header records its own booking and shows its title.
        first.pause().stop().destroy();
        WebViewActivity second = open("WV_REQ_URL", HOST + "/booking/results", "WV_TITLE", "Flights", "WV_SOURCE", "SEARCH");
        // put changes trip in place and returns it, so the second booking is the same one under a
        // new reference.
        page(second).sendTripData("{\"UX9M4K\":[" + trip.put("id", "UX9M4K") + "]}");
        page(second).sendHeaderData("{\"pageData\":{\"header\":{\"id\":\"CONF\",\"title\":\"Booking confirmed\",\"backButtonForApp\":false,\"rightIcon\":\"HOME_NAV\"}}}", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Booking confirmed", ((com.dalrotia.mdp.uikit.pageheader.PageHeader) second.findViewById(app.R.id.pageHeader)).getPageHeaderText().getText().toString());
        assertTrue(new org.json.JSONObject(stored("DB_TRIPLIST")).has("UX9M4K"));
        // The next page's header, with no title, keeps its own title.
        WebViewActivity status = open("WV_REQ_URL", HOST + "/flightstatus/page", "WV_TITLE", "Flight status", "WV_SOURCE", "FLIGHT-STATUS");
        // A header with no title and an id other than CONF.
        page(status).sendHeaderData("{\"pageData\":{\"header\":{\"id\":\"SEATMAP\",\"backButtonForApp\":true}}}", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Flight status", ((com.dalrotia.mdp.uikit.pageheader.PageHeader) status.findViewById(app.R.id.pageHeader)).getPageHeaderText().getText().toString());
        // Only the CONF header asks for a rating.
        assertNull(status.getSupportFragmentManager().findFragmentByTag("rating"));
    }

    private static androidx.appcompat.app.AlertDialog rating(WebViewActivity web) {
        // The dialog of the DialogFragment tagged "rating"; with no such fragment the cast yields
        // null and getDialog throws, so call this only while the dialog is shown.
        return (androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment) web.getSupportFragmentManager().findFragmentByTag("rating")).getDialog();
    }

    @Test
    public void boardingPassesSentByThePageAreMergedAndAnnounced() {
        // Seeds one stored pass so the test can check that the page's passes are merged with it,
        // not written over it.
        DataStore.writer.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"OLD111\",\"flightNumber\":\"DR1\",\"firstName\":\"Rui\"}]", null);
        WebViewActivity web = open("WV_REQ_URL", HOST + "/web/page", "WV_SOURCE", "CHECK-IN");
        // The page sends its passes wrapped in a boardingPasses array.
        page(web).sendMBPData("{\"boardingPasses\":[{\"pnr\":\"AB12CD\",\"flightNumber\":\"DR123\",\"firstName\":\"Ana\"}]}");

        String passes = stored("DB_SSCI_BOARDINGPASS");
        assertTrue(passes.contains("OLD111") && passes.contains("AB12CD"));
        BoardingPassEvent event = (BoardingPassEvent) actions.stream().filter(a -> a instanceof BoardingPassEvent).findFirst().get();
        // The announced event carries the merged list: one old pass plus one new.
        assertEquals(2, event.getBoardingPasses().size());
        assertTrue(actions.stream().anyMatch(a -> a instanceof s7.BoardingPassUpdateEvent));
    }

    @Test
    public void oauthTokenSignsInWithTheBackendProfileAndAnInvalidTokenIsRefused() throws Exception {
        // Clears the stored profile so the null check after the refused token is not fooled by an
        // earlier test.
        DataStore.writer.clear("DB_USERPROFILES_RESPONSE", null);
        // A push token is saved before sign-in; the test later waits for a push profile id.
        PreferencesHolder.getPreferences().edit().putString("FCM_TOKEN", "fcm-1").commit();
        // Signed out, choosing the profile tab starts the container with the sign-in page.
        main.binding.bottomBar.setSelectedItemId(app.R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The backend refuses a wrong password with 401.
        assertEquals(401, signIn(web, "wrong").statusCode());
        page(web).sendAccessToken("{\"access_token\":\"bad-token\"}");
        // A refused token sends the app to HOME and leaves it signed out with no stored profile;
        // the wait ends once that HOME navigation is recorded.
        waitFor(() -> actions.stream().anyMatch(a -> a instanceof NavigationEvent && "HOME".equals(((NavigationEvent) a).getDestination())));
        assertFalse(AppConfig.isLoggedIn());
        assertNull(stored("DB_USERPROFILES_RESPONSE"));

        String html = signIn(web, "Lisbon2030").body();
        // Sends the token JSON cut from the page the backend returned for the right password.
        page(web).sendAccessToken(html.substring(html.indexOf("JSON.stringify(") + 15, html.lastIndexOf("));")));
        // The profile is fetched in the background, so the test waits for the LoggedInAction
        // before checking what was stored.
        waitFor(() -> actions.stream().anyMatch(a -> a instanceof LoggedInAction));
        assertTrue(AppConfig.isLoggedIn());
        assertTrue(AppStoreHolder.getAppStore().getState().getUser().isSignedIn());
        // The profile is stored flat under numbered keys, and as a list that deserialises into
        // ProfileData.
        assertTrue(stored("DB_USERPROFILES_RESPONSE").contains("\"FIRST_NAME_1\":\"Ana\""));
        model.ProfileData profile = c3.JsonUtils.serializer().fromJson(
                new org.json.JSONArray(stored("DB_USERPROFILES")).getJSONObject(0).toString(), model.ProfileData.class);
        assertEquals("Portugal", profile.getNationality());
        assertEquals("PT", profile.getContactPoints().getCountryCode());
        // Sign-in also saves miles, the OAuth data, the loyalty tier and the member id to
        // preferences.
        assertEquals("42000", PreferencesHolder.getPreferences().getString("MILES", ""));
        assertFalse(PreferencesHolder.getPreferences().getString("OAUTH_DATA", "").isEmpty());
        assertEquals("GOLD", PreferencesHolder.getPreferences().getString("loyaltyTier", ""));
        assertEquals("100200300", PreferencesHolder.getPreferences().getString("LOGIN_ID", ""));
        // The push profile id can arrive after LoggedInAction, so it gets its own wait.
        waitFor(() -> !PreferencesHolder.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "").isEmpty());
        assertTrue(PreferencesHolder.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "").startsWith("CEM-"));
        // Signed in, the profile tab opens the member's profile hub.
        main.binding.bottomBar.setSelectedItemId(app.R.id.tabHome);
        // Leaving and reselecting the profile tab makes it react to the signed-in state.
        main.binding.bottomBar.setSelectedItemId(app.R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment hub = main.getSupportFragmentManager().findFragmentById(app.R.id.container);
        // The hub shows the title and name from the stored profile.
        assertEquals("MS Ana Silva", ((android.widget.TextView) hub.requireView().findViewById(app.R.id.name)).getText().toString());
    }

    @Test
    public void aSignInFromTheProfileTabOpensNoSecondSignInPage() throws Exception {
        main.binding.bottomBar.setSelectedItemId(app.R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String html = signIn(web, "Lisbon2030").body();
        page(web).sendAccessToken(html.substring(html.indexOf("JSON.stringify(") + 15, html.lastIndexOf("));")));
        waitFor(() -> actions.stream().anyMatch(a -> a instanceof LoggedInAction));
        // Drains every intent the main activity started; getNextStartedActivity removes each one,
        // so the loop ends at null, and none may be another container.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).contains("WebViewActivity"));
        }
    }

    @Test
    public void refxLoyaltyTokenDataAndDelete() throws Exception {
        // A REFX page, which can send loyalty tokens and profile data.
        WebViewActivity web = open("WV_REQ_URL", HOST + "/web/page", "WV_TYPE", "REFX");
        // The two tokens are saved to preferences under their own keys.
        page(web).sendRefXLoyaltyTokenData("{\"accessToken\":\"acc-1\",\"refreshToken\":\"ref-1\"}");
        assertEquals("acc-1", PreferencesHolder.getPreferences().getString("1A-LOY-ACCESS-TOKEN", ""));
        assertEquals("ref-1", PreferencesHolder.getPreferences().getString("1A-LOY-REFRESH-TOKEN", ""));

        // One primary traveler with names, gender, birth date, an email contact and a frequent
        // flyer card.
        page(web).sendRefXLoyaltyData("{\"refxProfileData\":{\"miles\":\"1500\",\"profileData\":[{\"isPrimaryTraveler\":true,"
                + "\"names\":[{\"firstName\":\"Ana\",\"lastName\":\"Silva\"}],\"gender\":\"FEMALE\",\"dateOfBirth\":\"1990-02-14\","
                + "\"contacts\":[{\"contactType\":\"EMAIL\",\"purpose\":\"STANDARD\",\"category\":\"PERSONAL\",\"address\":\"ana@example.com\"}],"
                + "\"frequentFlyerCard\":{\"cardNumber\":\"100200300\",\"tierLevel\":\"GOLD\"}}]}}");
        // The profile is flattened into keys ending in _1 for the first traveler.
        org.json.JSONObject flat = new org.json.JSONObject(stored("DB_USERPROFILES_RESPONSE"));
        // FEMALE is stored as F.
        assertEquals("F", flat.getString("GENDER_1"));
        // A traveler with an email and no mobile phone is stored with the email.
        assertEquals("ana@example.com", flat.getString("CONTACT_POINT_EMAIL_1"));
        // The birth date is written as twelve digits: year, month and day, then 0000 for the time.
        assertEquals("199002140000", flat.getString("DATE_OF_BIRTH_1"));
        // The miles go under a key with two index suffixes.
        assertEquals("1500", flat.getString("PREF_AIR_FREQ_MILES_1_1"));
        assertTrue(AppConfig.isLoggedIn());
        // The card number becomes the light-login record and the USER_KEY, and the user counts as
        // logged in.
        assertTrue(stored("LIGHT_LOGIN").contains("100200300"));
        assertEquals("GOLD", PreferencesHolder.getPreferences().getString("loyaltyTier", ""));
        assertEquals("100200300", PreferencesHolder.getPreferences().getString("USER_KEY", ""));

        // A delete request undoes all of it: profile, light login, access token and the logged-in
        // flag.
        page(web).deleteRefXLoyaltyData("{\"profileDataDelete\":{\"profile\":{\"delete\":true}}}");
        assertNull(stored("DB_USERPROFILES_RESPONSE"));
        assertNull(stored("LIGHT_LOGIN"));
        // The default is "", so this holds whether the token was removed or emptied.
        assertEquals("", PreferencesHolder.getPreferences().getString("1A-LOY-ACCESS-TOKEN", ""));
        assertFalse(AppConfig.isLoggedIn());
    }

    @Test
    public void firstRequestIsPostedWithTheConsentCookieAndItsCookieGoesToTheWebView() throws Exception {
        String url = HOST + "/web/first";
        WebViewActivity web = open("WV_REQ_URL", url, "WV_REQ_PARAMS", "pnr=AB12CD");
        // For the first request the container posts the parameters itself and returns the
        // backend's answer, which echoes the posted body.
        WebResourceResponse response = web.getWebViewService().shouldInterceptRequest(url, "");
        assertEquals("<html><body>pnr=AB12CD</body></html>", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
        // The cookie manager now holds the session cookie and the consent cookie for the URL, so
        // the WebView's later requests send them.
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("SESSION="));
        assertTrue(cookies, cookies.contains("CONSENT_ID="));
        // Only the first request is intercepted; a second returns null, leaving the WebView to
        // load it.
        assertNull(web.getWebViewService().shouldInterceptRequest(url, ""));
    }
}
