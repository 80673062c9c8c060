/*
 * Tests the push-registration helpers under Robolectric: endpoint URLs, the device request map for
 * each operation, merging a trip list into stored booking references, mapping a push data map onto
 * a notification, and a full registration against the local backend. The tests share app-wide
 * state through the default preferences and the DataStore. Values written in one step, such as the
 * FCM token, the profile id and the saved booking references, are what later calls read back. The
 * last test starts the backend first, then polls the main looper until the profile id appears in
 * preferences.
 */
package app.push;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.collection.ArrayMap;
import app.booking.PushPayloads;
import app.message.PushMessage;
import app.notification.PushNotification;
import backend.Backend;
import datastore.DataStore;
import e6.PushRegistrar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PreferencesHolder;
import trips.BookingReferenceData;
import trips.BookingReferenceEntry;
import trips.Trip;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Each test calls the same singleton, so any state it keeps is shared between tests.
     */
    private final PushPayloads payloads = PushPayloads.INSTANCE;

    @Test
    public void endpointUrlsAndRequests() {
        // Each operation name selects its own endpoint path, while the site and language query
        // parameters stay the same.
        assertEquals("http://127.0.0.1:8917/merciClientWS/api/mobile/registerCemUser?SITE=DALRDALR&LANGUAGE=en",
                payloads.buildEndpointUrl("REGISTRATION"));
        assertEquals("http://127.0.0.1:8917/merciClientWS/api/mobile/updateTracking?SITE=DALRDALR&LANGUAGE=en",
                payloads.buildEndpointUrl("UPDATION"));

        // commit() writes synchronously, so the token and profile id are already in preferences
        // when buildDeviceRequest reads them below.
        PreferencesHolder.getPreferences().edit().putString("FCM_TOKEN", "tok")
                .putString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "p1").commit();
        JSONArray pnrs = new JSONArray();
        Map<String, Object> registration = payloads.buildDeviceRequest("REGISTRATION", pnrs, "pkg");
        // The keys are compared as an ordered list, so this also pins the insertion order of the
        // returned map, not just its contents.
        assertEquals(Arrays.asList("appName", "apiKey", "platform", "profileType", "deviceID", "deviceTS", "trackPNR", "packageID"),
                new ArrayList<>(registration.keySet()));
        assertEquals("Dalrotia", registration.get("appName"));
        assertEquals("local-fcm-key", registration.get("apiKey"));
        assertEquals("tok", registration.get("deviceID"));
        // assertSame checks that the caller's JSONArray goes into the map by reference, not as a
        // copy.
        assertSame(pnrs, registration.get("trackPNR"));

        // Unlike the registration map, the update request carries the stored profile id and an
        // operation.
        Map<String, Object> update = payloads.buildDeviceRequest("UPDATION", pnrs, "pkg");
        assertEquals("p1", update.get("profileID"));
        assertEquals("ADD", update.get("operation"));
        assertEquals("DELETE", payloads.buildDeviceRequest("DELETE", pnrs, "pkg").get("operation"));
        // An operation the builder does not know gives an empty map rather than an exception.
        assertTrue(payloads.buildDeviceRequest("OTHER", pnrs, "pkg").isEmpty());
    }

    @Test
    public void newBookingReferencesAreMergedAndSavedOnce() throws Exception {
        // LinkedHashMap keeps insertion order, which the saved-key order assertion below relies
        // on.
        LinkedHashMap<String, BookingReferenceEntry> stored = new LinkedHashMap<>();
        stored.put("ABC123", new BookingReferenceEntry("ANN", "LEE"));
        // DEF456 appears twice and has a null first name, covering a duplicate trip and a missing
        // name in one call.
        ArrayList<Trip> trips = new ArrayList<>(Arrays.asList(
                new Trip("ABC123", "LEE", "ANN"), new Trip("DEF456", "KIM", null), new Trip("DEF456", "KIM", null)));

        Pair<Boolean, JSONArray> result = payloads.collectTrips(trips, new BookingReferenceData(stored));
        // ABC123 is already stored and DEF456 is new, so the flag is true. The duplicate DEF456
        // yields one entry, and its null first name is written as an empty string.
        assertTrue(result.getFirst());
        assertEquals("[{\"id\":\"ABC123\",\"lname\":\"LEE\",\"fname\":\"ANN\"},{\"id\":\"DEF456\",\"lname\":\"KIM\",\"fname\":\"\"}]",
                result.getSecond().toString());
        // The one-element array lets the lambda pass the loaded JSON out; the test relies on load
        // running the callback before it returns.
        String[] saved = new String[1];
        DataStore.Companion.load("BOOKING_REFERENCE_DATA", json -> { saved[0] = json; return null; });
        BookingReferenceData savedData = new com.google.gson.Gson().fromJson(saved[0], BookingReferenceData.class);
        assertEquals(Arrays.asList("ABC123", "DEF456"), new ArrayList<>(savedData.getEntries().keySet()));

        // Clearing the key lets the null check below prove that the second call saved nothing.
        DataStore.Companion.clear("BOOKING_REFERENCE_DATA");
        // Both references are already in savedData, so nothing is new: the flag is false and the
        // array still lists two entries.
        Pair<Boolean, JSONArray> again = payloads.collectTrips(trips, savedData);
        assertFalse(again.getFirst());
        assertEquals(2, again.getSecond().length());
        DataStore.Companion.load("BOOKING_REFERENCE_DATA", json -> { assertNull(json); return null; });
    }

    @Test
    public void pushMessageBecomesNotification() {
        ArrayMap<String, String> data = new ArrayMap<>();
        // Each key gets the value key + "!", so every notification field can be traced to its
        // source key.
        String[] keys = {"title", "body", "alert", "page-title", "notification-identifier", "cta-type", "cta-action", "CARD_URL", "CARD_EXPIRY"};
        for (String key : keys) data.put(key, key + "!");
        PushNotification n = PushNotificationMapper.populateNotification(new PushMessage(), data);
        assertEquals(new PushNotification("title!", "body!", "alert!", "page-title!", "notification-identifier!",
                "cta-type!", "cta-action!", "CARD_URL!", "CARD_EXPIRY!"), n);

        // With an empty map every field becomes empty except the page title, which falls back to
        // the app name.
        PushNotification empty = PushNotificationMapper.populateNotification(new PushMessage(), new ArrayMap<>());
        assertEquals(new PushNotification("", "", "", "Dalrotia", "", "", "", "", ""), empty);
    }

    @Test
    public void registrationIsSentAndItsProfileKept() throws Exception {
        // Starts the local backend that the registrar sends its request to.
        Backend.start();
        // Seeds a trip list under booking reference ABC123 from a fixture, so registration has a
        // reference to track.
        DataStore.Companion.save("DB_TRIPLIST", "{\"ABC123\":[" + booking.trip.TripBuilderTest.read("booking.json") + "]}");
        // Registration completes asynchronously, and its result reaches preferences through work
        // run on the main looper.
        PushRegistrar.register("tok", RuntimeEnvironment.getApplication(), Map.of("USER_KEY", "u1"));
        // Polls at most 500 times at 20 ms (about 10 s), idling the main looper each round, and
        // stops as soon as the profile id exists.
        for (int i = 0; i < 500 && !PreferencesHolder.getPreferences().contains("CEM_PUSH_NOTIFICATION_PROFILE_ID"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String profile = PreferencesHolder.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "");
        // The profile itself is the failure message, so a mismatch shows the value received.
        assertTrue(profile, profile.matches("CEM-[0-9a-f]{12}"));
        // Once stored, the profile id is what later update requests carry.
        assertEquals(profile, payloads.buildDeviceRequest("UPDATION", new JSONArray(), "pkg").get("profileID"));
        // Registration also saves the booking references, with the last name taken from the
        // fixture trip.
        DataStore.Companion.load("BOOKING_REFERENCE_DATA", json -> {
            assertEquals("Lovelace", new com.google.gson.Gson().fromJson(json, BookingReferenceData.class).getEntries().get("ABC123").getLastName());
            return null;
        });
    }
}
