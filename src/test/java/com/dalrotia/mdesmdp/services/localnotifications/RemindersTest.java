/*
 * Runs check-in reminders end to end: a signed-in user opens a booking page in WebViewActivity
 * through a WEB_VIEW navigation event, and the page's JavaScript bridge sends trip data. Each trip
 * update starts RemindersTriggerService, which the test runs by hand; it schedules alarms, and
 * firing the earliest one posts a notification. A local HTTP server is then polled for the trip
 * and push-tracking records, the trip is deleted, and the service must clear the remaining alarms.
 * Started services are drained between phases so each phase reads only the intents it caused.
 */
package com.dalrotia.mdesmdp.services.localnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import actions.NavigationEvent;
import app.store.AppStoreHolder;
import booking.trip.TripBuilderTest;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;
import datastore.DataStore;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Local server read by get; it has to be running on this port already.
     */
    private static final String HOST = "http://127.0.0.1:8917";

    /**
     * Reads the whole body as UTF-8; an error status makes openStream throw.
     */
    public static String get(String path) throws Exception {
        try (InputStream in = new URL(HOST + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aBookingAPageSendsGetsACheckinReminderAndReachesTheNotificationServices() throws Exception {
        app.profile3.ProfileHubTest.signIn("tok-ana-1");
        // Starts from a cleared DB_TRIPLIST entry so the two alarms counted below come from this
        // test's bookings alone.
        DataStore.INSTANCE.clear("DB_TRIPLIST", null);
        Application application = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle page = new Bundle();
        page.putString("WV_REQ_URL", HOST + "/web/page");
        page.putString("WV_SOURCE", "SELF-REACCOMODATION");
        // Navigation goes through the app store with the page URL and source in the bundle; the
        // activity start is only recorded, so WebViewActivity is built from it once the looper has
        // run.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("TEST", "WEB_VIEW", new WeakReference<>(main), page));
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The object the page would call as NativeBridge is taken from the shadow WebView and
        // called directly.
        WebViewActivity.JavascriptBridge bridge = (WebViewActivity.JavascriptBridge) shadowOf((WebView) web.findViewById(app.R.id.webView)).getJavascriptInterface("NativeBridge");
        // A flown booking first, which gets no reminder.
        bridge.sendTripData("{\"pageTripData\":" + TripBuilderTest.read("booking.json").replace("ABC123", "PST001").replace("2030-03-", "2020-09-") + "}");
        // Each call removes the intent it returns, so the loop empties the queue and the next read
        // gets the upcoming booking's update.
        while (shadowOf(application).getNextStartedService() != null) {
            // Its update is done with.
        }
        bridge.sendTripData("{\"pageTripData\":" + TripBuilderTest.read("booking.json") + "}");

        Intent update = shadowOf(application).getNextStartedService();
        assertEquals(RemindersTriggerService.class.getName(), update.getComponent().getClassName());
        // Robolectric only records startService, so the service is created and started by hand
        // with start id 1.
        Robolectric.buildService(RemindersTriggerService.class, update).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        // The first trigger time is a fixed UTC instant, so this check depends on the dates in
        // booking.json.
        assertEquals(2, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(java.time.Instant.parse("2030-02-28T08:00:00Z").toEpochMilli(), first.getTriggerAtMs());
        // Firing delivers the alarm's PendingIntent, and idling the looper lets the resulting
        // notification be posted.
        alarms.fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Booking reference ABC123", shadowOf(reminder).getContentText().toString());

        // The signed-in member's trips.
        for (int i = 0; i < 100 && !(get("/notifications/trips?userId=100200300").contains("ABC123") && get("/push/tracking").contains("ABC123")); i++) {
            // Gives up after 100 tries of 50 ms, about five seconds, after which the asserts below
            // report what is missing.
            Thread.sleep(50);
        }
        assertTrue(get("/notifications/trips?userId=100200300").contains("\"eloc\":\"ABC123\""));
        assertTrue(get("/push/tracking").contains("\"pnr\":\"ABC123\""));

        // Deleted from My trips, the booking's other reminder goes too.
        while (shadowOf(application).getNextStartedService() != null) {
            // The page's updates (one a registered trip-update callback) are done with.
        }
        // The callback ignores its result; the clearing intent is polled for below.
        app.trips.TripListStore.instance.deleteTripList("ABC123", (found, data) -> kotlin.Unit.INSTANCE);
        Intent cleared = null;
        // Up to 100 rounds of 20 ms, idling the looper each time so main-thread work from the
        // deletion can start the service.
        for (int i = 0; i < 100 && cleared == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            cleared = shadowOf(application).getNextStartedService();
        }
        // The clearing intent is run with start id 2, and the assert below expects no alarm still
        // scheduled.
        Robolectric.buildService(RemindersTriggerService.class, cleared).create().startCommand(0, 2);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
