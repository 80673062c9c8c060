/*
 * Starts MainActivity under Robolectric and checks the shared preferences: setup writes a positive
 * "last_active_timestamp" and no "session_pause_timestamp", and pausing then stopping the activity
 * writes a positive pause timestamp.
 */
package app.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import prefs.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {

    @Test
    public void recordsTheActiveTimeOnStartAndThePauseTimeOnStop() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(PreferencesHolder.getPreferences().getLong("last_active_timestamp", 0) > 0);
        assertFalse(PreferencesHolder.getPreferences().contains("session_pause_timestamp"));
        // The lifecycle must run pause before stop. The pause key stays absent until this call,
        // which is what the earlier contains check relies on.
        controller.pause().stop();
        assertTrue(PreferencesHolder.getPreferences().getLong("session_pause_timestamp", 0) > 0);
    }
}
