/*
 * Starts the app from LaunchActivity under Robolectric and checks the hand-off: the launcher must
 * leave a state in the app store held by AppStoreHolder, start MainActivity and finish itself.
 * MainActivity, built from that recorded intent, must show a bottom bar with five menu items and
 * hold the fragment tagged HOME in its container.
 */
package com.dalrotia.mdesmdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.store.AppStoreHolder;

import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherSetsTheStoreAndOpensMainActivityWithItsBottomBar() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNotNull(AppStoreHolder.getAppStore().getState());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // Robolectric only records the launch, so MainActivity is built here from the same intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.binding.bottomBar.getVisibility());
        assertEquals(5, main.binding.bottomBar.getMenu().size());
        assertEquals("HOME", main.getSupportFragmentManager().findFragmentById(app.R.id.container).getTag());
    }
}
