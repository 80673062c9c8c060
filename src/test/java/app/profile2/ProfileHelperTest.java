/*
 * Tests ProfileHelper under Robolectric: how opening the profile behaves for each profileType
 * setting, and how the store is opened. Each test builds a fresh MainActivity. The DP test writes
 * profileType into the parsed remote settings through reflection. Because those settings are held
 * statically, the @After hook writes OAUTH_WEB back after every test, and the OAuth test relies on
 * that value without setting it itself. nextWebView drains the main looper and then takes the next
 * started activity, so each navigation is checked once.
 */
package app.profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
import config.AppConfig;
import config.RemoteConfig;
import prefs.PreferencesHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileHelperTest {
    /**
     * Rebuilt before every test, so no test sees fragments, dialogs or started intents left by
     * another test.
     */
    private MainActivity activity;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so it can host dialogs and
        // fragments and can start other activities.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restoreSettings() throws Exception {
        // The settings object outlives a single test, so without this reset a DP value would leak
        // into whichever test runs next.
        setProfileType("OAUTH_WEB");
    }

    /** The settings file's profileType, changed in the parsed settings for one test. */
    private static void setProfileType(String type) throws Exception {
        // The Kotlin lazy delegate is read through its backing field, and getValue forces the
        // settings to be parsed. The put then changes the same JSONObject that later reads of
        // profileType use.
        Field settings = RemoteConfig.class.getDeclaredField("settings$delegate");
        // The delegate field is private, so reflection has to open it before get(null) can read
        // the static value.
        settings.setAccessible(true);
        ((JSONObject) ((kotlin.Lazy<?>) settings.get(null)).getValue()).getJSONObject("values").put("profileType", type);
    }

    private Intent nextWebView() {
        // Navigation may be posted to the main thread, so queued work is run first; otherwise the
        // started intent may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric removes the intent as it is returned, so a second call checks a later start,
        // not this one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Navigator.WEB_VIEW_ACTIVITY, intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void dpProfileWaitsForTheAccessTokenThenOpensTheProfilePage() throws Exception {
        setProfileType("DP");
        // The stored token is the value that must appear later in the web view's request
        // parameters.
        PreferencesHolder.getPreferences().edit().putString("AccessToken", "token-1").apply();
        ProfileHelper.openProfile(activity, "My profile", null, "TEST");
        // In DP mode, openProfile shows a waiting dialog and opens nothing until a profile refresh
        // arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Bundle force = new Bundle();
        force.putBoolean("FORCE_REFRESH_PROFILE", true);
        // The refresh event carries the same "TEST" source that openProfile was given, plus
        // FORCE_REFRESH_PROFILE; this is what releases the wait in this flow.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("TEST", "PROFILE_REFRESH", null, force));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent web = nextWebView();
        // The expected URL is read from the remote settings, so the assertion follows whatever
        // value the settings file holds.
        assertEquals(RemoteConfig.INSTANCE.getValue("langBasedviewProfileUrl"), web.getStringExtra("WV_REQ_URL"));
        // The parameters are JSON text, so the token is matched as a quoted key and value pair.
        assertTrue(web.getStringExtra("WV_REQ_PARAMS").contains("\"accessToken\":\"token-1\""));
    }

    @Test
    public void oauthWebOpensTheLoginPageSignedOutAndTheProfileScreenSignedIn() throws Exception {
        // Signed out and passing no Navigator, openProfile starts the web view on the login page.
        ProfileHelper.openProfile(activity, "Log in", null, "TEST");
        assertEquals("http://127.0.0.1:8917/oauth/login", nextWebView().getStringExtra("WV_REQ_URL"));

        // Once signed in, the same call with a Navigator places the VIEW_PROFILE fragment in the
        // container instead of starting a web view.
        AppConfig.setLoggedIn(true);
        ProfileHelper.openProfile(activity, "My profile", new Navigator(activity), "TEST");
        // The fragment transaction is posted, so the looper must run before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VIEW_PROFILE", activity.getSupportFragmentManager().findFragmentById(R.id.container).getTag());
    }

    @Test
    public void openStoreFallsBackToTheStorePageOfThePackage() {
        // The application is used here, not an activity, which is why the started intent must
        // carry FLAG_ACTIVITY_NEW_TASK.
        Application app = RuntimeEnvironment.getApplication();
        ProfileHelper.openStore(app);
        // No store link is saved yet, so openStore falls back to the store page built from the
        // package name.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        // Android needs NEW_TASK to start an activity from a non-activity context.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A saved SITE_ANDROID_STORE_LINK takes the place of the fallback URL as it stands.
        PreferencesHolder.getPreferences().edit().putString("SITE_ANDROID_STORE_LINK", "market://details?id=x").apply();
        ProfileHelper.openStore(app);
        assertEquals("market://details?id=x", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
