/*
 * Opens the cookie-preferences screen through a navigation event and checks it end to end: labels
 * and hidden rows from the settings, switches restored from saved preferences, an info dialog, a
 * footer link, and the accept button, which saves every switch, a save date and an interval, then
 * leaves the screen.
 */
package app.cookies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import actions.NavigationEvent;
import app.R;
import app.alert.AlertDialogFragment;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
import prefs.PreferencesHolder;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookieFragmentTest {
    @Test
    public void preferencesShowPerSettingsRestoreSavedStatesAndAcceptSavesThenCloses() {
        SharedPreferences prefs = PreferencesHolder.getPreferences();
        // commit writes synchronously, so both saved states are in place before the screen reads
        // them.
        prefs.edit().putBoolean("COOKIE_ONE_TOGGLE_STATE", false).putBoolean("COOKIE_TWO_TOGGLE_STATE", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigating from the profile to the cookie preference page puts the cookie screen in the
        // container.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("PROFILE", "COOKIE_PREFERENCE", new WeakReference<>(main), null));
        shadowOf(Looper.getMainLooper()).idle();
        CookieFragment screen = (CookieFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);

        assertEquals("Cookie preferences", screen.getCookieHeader().getPageHeaderText().getText().toString());
        assertEquals("Performance", screen.getCookieTwo().getToggleText().getText().toString());
        assertEquals(View.GONE, screen.getCookieFour().getVisibility());
        assertEquals(View.GONE, screen.getDividerFive().getVisibility());
        assertEquals(View.VISIBLE, screen.getDividerFour().getVisibility());
        // The first switch is on and not clickable although false was saved for it, so the user
        // cannot turn it off.
        assertTrue(screen.getCookieOne().getToggleSwitch().isChecked());
        assertFalse(screen.getCookieOne().getToggleSwitch().isClickable());
        assertFalse(screen.getCookieTwo().getToggleSwitch().isChecked());
        // Nothing was saved for the third switch, and it starts on.
        assertTrue(screen.getCookieThree().getToggleSwitch().isChecked());

        screen.getCookieThree().getInfoImage().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment info = (AlertDialogFragment) main.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertEquals("Let us show offers that suit you.", info.getAlertMessage().getText().toString());
        // Dismissed so the dialog is closed before the footer and the accept button are used.
        info.dismiss();

        Spanned footer = (Spanned) screen.getPageFooter().getText();
        assertEquals("Read our privacy policy and cookie policy.", footer.toString());
        ClickableSpan[] links = footer.getSpans(0, footer.length(), ClickableSpan.class);
        // The first clickable span is the privacy-policy link; clicking it starts an activity for
        // that page's address.
        links[0].onClick(screen.getPageFooter());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8917/web/page?doc=privacy", opened.getDataString());

        screen.getCookieThree().getToggleSwitch().setChecked(false);
        screen.getAcceptCookies().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("COOKIE_ONE_TOGGLE_STATE", false));
        assertFalse(prefs.getBoolean("COOKIE_THREE_TOGGLE_STATE", true));
        // The save date is stored as text: day name, two-digit day, month name, four-digit year
        // and a time with seconds.
        assertTrue(prefs.getString("COOKIE_SAVE_DATE", "").matches("\\w{3}, \\d{2} \\w{3} \\d{4} \\d{2}:\\d{2}:\\d{2}"));
        long interval = prefs.getLong("COOKIE_PREFERENCE_INTERVAL", 0) - System.currentTimeMillis();
        // The stored interval value is a time about 30 days after saving: 30 × 86,400,000 ms is
        // 2,592,000,000 ms, and the lower bound of 29 days allows for time passing between the
        // save and this read.
        assertTrue(interval > 29L * 86400000 && interval <= 30L * 86400000);
        // Accepting also closes the cookie screen.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CookieFragment);
    }
}
