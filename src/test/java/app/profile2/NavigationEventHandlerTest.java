/*
 * Tests how navigation events dispatched to the app store open screens. It checks which tag lands
 * in the container, the arguments it gets, the checked bottom-bar tab, bottom-bar visibility, and
 * back-stack behaviour. Some destinations start WebViewActivity; openPage builds that activity
 * from the started intent and returns its NativeBridge, so tests can call it as the page would.
 * restartedMainActivity builds the MainActivity the web container starts in return. The activity
 * and web fields are replaced as tests move between activities, so the helpers always act on the
 * latest ones.
 */
package app.profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import actions.LoggedInAction;
import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.services.localnotifications.RemindersTest;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;
import config.AppConfig;
import prefs.PreferencesHolder;
import settings.AppSettings;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationEventHandlerTest {
    private MainActivity activity;
    private WebViewActivity web;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * "TEST" is the event's source and reappears as the SOURCE argument or extra. Idling commits
     * the resulting transaction.
     */
    private void dispatch(String destination, Bundle extras) {
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("TEST", destination, new WeakReference<>(activity), extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eventsOpenTheirScreensInMainActivity() {
        dispatch("HOME", null);
        assertEquals("HOME", screen().getTag());
        dispatch("MYTRIPS", null);
        // MYTRIPS opens the screen tagged RETRIEVE.
        assertEquals("RETRIEVE", screen().getTag());
        dispatch("SEARCH_PAGE", null);
        assertTrue(screen() instanceof app.search2.SearchPageFragment);

        Bundle extras = new Bundle();
        extras.putString("PROFILE_DATA", "profile");
        dispatch("VIEW_PROFILE", extras);
        Bundle arguments = screen().getArguments();
        assertEquals("VIEW_PROFILE", screen().getTag());
        assertEquals("profile", arguments.getString("PROFILE_DATA"));
        assertEquals("TEST", arguments.getString("SOURCE"));
        // Besides the given extras, VIEW_PROFILE receives the event's source and DISPLAY_BACK set
        // to true.
        assertTrue(arguments.getBoolean("DISPLAY_BACK"));

        // Back to the search page; a later action of another kind does not replay the last event.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // After popping back to the search page, a LoggedInAction leaves BOOKFLIGHT in place, so
        // the last navigation event is not run again.
        AppStoreHolder.getAppStore().dispatch(new LoggedInAction());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BOOKFLIGHT", screen().getTag());
    }

    private void tab(int tab) {
        // Selecting through the binding's bottom bar fires the same listener a tap would.
        activity.binding.bottomBar.setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomBarTabsOpenTheirScreens() {
        tab(R.id.tabTrips);
        assertEquals("RETRIEVE", screen().getTag());
        // Signed out, with the settings' OAUTH_WEB profile: the OAuth page in the web container.
        tab(R.id.tabProfile);
        // Signed out, the profile tab starts the web container with the OAUTH type and the login
        // URL.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Navigator.WEB_VIEW_ACTIVITY, web.getComponent().getClassName());
        assertEquals("OAUTH", web.getStringExtra("WV_TYPE"));
        assertEquals("http://127.0.0.1:8917/oauth/login", web.getStringExtra("WV_REQ_URL"));
        // Signed in: the profile hub.
        AppConfig.setLoggedIn(true);
        // Switching to Trips first makes the next profile selection a new one rather than a
        // reselection of the checked tab.
        tab(R.id.tabTrips);
        tab(R.id.tabProfile);
        assertEquals("VIEW_PROFILE", screen().getTag());
    }

    /** The web container that a WEB_VIEW event starts, and its page's bridge. */
    private WebViewActivity.JavascriptBridge openPage() {
        return openPage(null);
    }

    /**
     * source may be null. The asserts check that the started intent carries the page URL and the
     * event's source.
     */
    private WebViewActivity.JavascriptBridge openPage(String source) {
        Bundle extras = new Bundle();
        extras.putString("WV_REQ_URL", "http://127.0.0.1:8917/web/page");
        extras.putString("WV_SOURCE", source);
        dispatch("WEB_VIEW", extras);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8917/web/page", intent.getStringExtra("WV_REQ_URL"));
        assertEquals("TEST", intent.getStringExtra("SOURCE"));
        web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The bridge is the JavaScript interface registered on the WebView under the name
        // NativeBridge.
        return (WebViewActivity.JavascriptBridge) shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("NativeBridge");
    }

    /** MainActivity as the web container restarts it. */
    private void restartedMainActivity() {
        shadowOf(Looper.getMainLooper()).idle();
        // Builds from the web activity's next started intent, so it must follow a bridge call that
        // restarts MainActivity. The idle before it lets that call's posted work run.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePagesSearchOpensTheBookTab() {
        // navigateToSearch comes back with the Book tab checked and the search page shown.
        openPage().navigateToSearch();
        restartedMainActivity();
        assertEquals(R.id.tabBook, activity.binding.bottomBar.getSelectedItemId());
        assertTrue(screen() instanceof app.search2.SearchPageFragment);
    }

    @Test
    public void thePagesNavigateToOpensTheAppScreen() {
        openPage().navigateTo("{\"destination\":\"MYTRIPS\"}");
        // navigateTo finishes the web activity.
        assertTrue(web.isFinishing());
        restartedMainActivity();
        assertEquals(R.id.tabTrips, activity.binding.bottomBar.getSelectedItemId());
        assertEquals("RETRIEVE", screen().getTag());
    }

    private void back() {
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBoardingPassOpensOverHomeAndWithNoPassHomeIsTheTabsRoot() {
        // With no stored passes, BOARDINGPASS falls back to HOME with an empty back stack.
        datastore.DataStore.store.clear("DB_SSCI_BOARDINGPASS", null);
        openPage().navigateTo("{\"destination\":\"BOARDINGPASS\"}");
        restartedMainActivity();
        assertEquals(R.id.tabHome, activity.binding.bottomBar.getSelectedItemId());
        assertEquals("HOME", screen().getTag());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The tab: Home shows, its tab checked, with nothing to go back to.
        tab(R.id.tabTrips);
        tab(R.id.tabBoardingPass);
        assertEquals(R.id.tabHome, activity.binding.bottomBar.getSelectedItemId());
        assertEquals("HOME", screen().getTag());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // With a pass the page sent, back from its boarding-pass screen leads to Home.
        openPage().sendMBPData("{\"boardingPasses\":" + app.boardingpass.BoardingPassFragmentTest.twoPasses(null) + "}");
        openPage().navigateTo("{\"destination\":\"BOARDINGPASS\"}");
        restartedMainActivity();
        assertEquals("BOARDINGPASS", screen().getTag());
        back();
        assertEquals("HOME", screen().getTag());
        assertEquals(R.id.tabHome, activity.binding.bottomBar.getSelectedItemId());
        // The Book tab replaces the pass as its tab's root: after back, it is the one screen shown.
        tab(R.id.tabTrips);
        tab(R.id.tabBoardingPass);
        // Book after the pass tab, then back: only BOOKFLIGHT remains, with its tab checked.
        tab(R.id.tabBook);
        back();
        assertOneScreen("BOOKFLIGHT", R.id.tabBook);
    }

    private void assertOneScreen(String tag, int tab) {
        // Counting the container's child views catches a leftover fragment view that the tag check
        // alone would miss.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        assertEquals(tag, screen().getTag());
        assertEquals(tab, activity.binding.bottomBar.getSelectedItemId());
    }

    @Test
    public void theCheckedTabIsTheShownScreens() throws Exception {
        // Signing in first makes the profile tab open the profile hub rather than the OAuth page.
        app.profile3.ProfileHubTest.signIn("tok-ana-1");
        tab(R.id.tabTrips);
        tab(R.id.tabProfile);
        assertEquals("VIEW_PROFILE", screen().getTag());
        back();
        assertEquals("RETRIEVE", screen().getTag());
        assertEquals(R.id.tabTrips, activity.binding.bottomBar.getSelectedItemId());
        // Redeem miles opens the search page of the Book tab.
        tab(R.id.tabProfile);
        // Redeem miles moves to the Book tab's search page, and back leaves that page as the only
        // screen.
        screen().requireView().findViewById(R.id.redeemMilesTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        back();
        assertOneScreen("BOOKFLIGHT", R.id.tabBook);
    }

    @Test
    public void backOnATabScreenShowsTheBottomBarAgain() {
        dispatch("VIEW_PROFILE", null);
        // VOUCHERS hides the bottom bar; back to VIEW_PROFILE shows it again.
        dispatch("VOUCHERS", null);
        assertEquals(View.GONE, activity.binding.bottomBar.getVisibility());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VIEW_PROFILE", screen().getTag());
        assertEquals(View.VISIBLE, activity.binding.bottomBar.getVisibility());
    }

    @Test
    public void logoutSignsOutAndShowsTheHomeTab() throws Exception {
        app.profile3.ProfileHubTest.signIn("tok-ana-1");
        dispatch("VOUCHERS", null);
        assertEquals(View.GONE, activity.binding.bottomBar.getVisibility());

        // LOGOUT signs out, shows the bottom bar and opens HOME in one dispatch.
        dispatch("LOGOUT", null);
        assertFalse(AppConfig.isLoggedIn());
        assertEquals(View.VISIBLE, activity.binding.bottomBar.getVisibility());
        assertEquals("HOME", screen().getTag());
        // The member's profile went with the logout: a trip update goes out with no member.
        openPage("SELF-REACCOMODATION").sendTripData("{\"pageTripData\":" + booking.trip.TripBuilderTest.read("booking.json").replace("ABC123", "LGO001") + "}");
        // Polls up to 100 times at 50 ms until the trips list for an empty userId contains LGO001.
        for (int i = 0; i < 100 && !RemindersTest.get("/notifications/trips?userId=").contains("LGO001"); i++) Thread.sleep(50);
        assertTrue(RemindersTest.get("/notifications/trips?userId=").contains("LGO001"));
    }

    @Test
    public void countryAndLanguageChangesStoreTheSetting() {
        // COUNTRY_CHANGE copies the stored COUNTRY_SITE into both the app_country setting and
        // AppConfig.country().
        PreferencesHolder.getPreferences().edit().putString("COUNTRY_SITE", "FR").apply();
        dispatch("COUNTRY_CHANGE", null);
        dispatch("LANGUAGE_CHANGE", null);
        assertEquals("FR", AppSettings.INSTANCE.getValue("app_country"));
        assertEquals("FR", AppConfig.country());
        // No language chosen: the settings file's default.
        assertEquals("en", AppSettings.INSTANCE.getValue("app_language"));
    }
}
