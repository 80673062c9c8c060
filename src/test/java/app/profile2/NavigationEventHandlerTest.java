package app.profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import actions.LoggedInAction;
import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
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

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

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
        assertTrue(arguments.getBoolean("DISPLAY_BACK"));

        // Back to the search page; a later action of another kind does not replay the last event.
        activity.getSupportFragmentManager().popBackStackImmediate();
        AppStoreHolder.getAppStore().dispatch(new LoggedInAction());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BOOKFLIGHT", screen().getTag());
    }

    @Test
    public void bottomBarTabsOpenTheirScreens() {
        activity.binding.bottomBar.setSelectedItemId(R.id.tabTrips);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RETRIEVE", screen().getTag());
        // Signed out, with the settings' DP profile: the in-app login in place of the profile.
        activity.binding.bottomBar.setSelectedItemId(R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LOGIN", screen().getTag());
    }

    @Test
    public void webViewStartsTheWebContainerAndOtherDestinationsRestartMainActivity() {
        Bundle extras = new Bundle();
        extras.putString("WV_REQ_URL", "http://127.0.0.1:8917/page");
        dispatch("WEB_VIEW", extras);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalrotia.mdp.webview.WebViewActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8917/page", web.getStringExtra("WV_REQ_URL"));
        assertEquals("TEST", web.getStringExtra("SOURCE"));

        dispatch("BOOKFLIGHT", null);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("BOOKFLIGHT", main.getStringExtra("intent_key_destination"));
    }

    @Test
    public void logoutSignsOutAndShowsTheHomeTab() {
        AppConfig.setLoggedIn(true);
        dispatch("VOUCHERS", null);
        assertEquals(View.GONE, activity.binding.bottomBar.getVisibility());

        dispatch("LOGOUT", null);
        assertFalse(AppConfig.isLoggedIn());
        assertEquals(View.VISIBLE, activity.binding.bottomBar.getVisibility());
        assertEquals("HOME", screen().getTag());
    }

    @Test
    public void countryAndLanguageChangesStoreTheSetting() {
        PreferencesHolder.getPreferences().edit().putString("COUNTRY_SITE", "FR").apply();
        dispatch("COUNTRY_CHANGE", null);
        dispatch("LANGUAGE_CHANGE", null);
        assertEquals("FR", AppSettings.INSTANCE.getValue("app_country"));
        assertEquals("FR", AppConfig.country());
        // No language chosen: the settings file's default.
        assertEquals("en", AppSettings.INSTANCE.getValue("app_language"));
    }
}
