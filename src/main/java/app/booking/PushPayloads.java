/*
 * Builds the server requests behind trip push-notification tracking: endpoint URLs with site and
 * language query parameters, device request maps, and the JSON list of tracked trips. collectTrips
 * first loads the stored booking references through collectBookingReferences, then adds trips that
 * are not stored yet through addTripEntry. When at least one trip is added, it saves the merged
 * set with Gson in DataStore under BOOKING_REFERENCE_DATA. It returns whether anything changed,
 * together with the JSON array to send. Settings come from PreferencesHolder, RemoteConfig,
 * AppConfig and Environment, and are read on every call rather than cached.
 */
package app.booking;

import android.content.SharedPreferences;
import android.net.Uri;

import config.AppConfig;

import datastore.DataStore;

import environment.Environment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferencesHolder;

import config.RemoteConfig;

import trips.BookingReferenceData;
import trips.BookingReferenceEntry;
import trips.Trip;

public final class PushPayloads {

    /**
     * Single shared instance, guarded by the private constructor; collectBookingReferences calls
     * addTripEntry through it.
     */
    public static final PushPayloads INSTANCE = new PushPayloads();

    private PushPayloads() {
    }

    /**
     * Adds SITE and then LANGUAGE to any query the URL already has; buildEndpointUrl relies on
     * this for every endpoint it returns.
     */
    public final String withSiteParams(String baseUrl, String siteCode) {
        Uri uri = Uri.parse(baseUrl);
        // The language comes from AppConfig.getDefaultLangCode on each call, so a change there
        // shows up in the next URL built.
        String url = uri.buildUpon().appendQueryParameter("SITE", siteCode).appendQueryParameter("LANGUAGE", AppConfig.getDefaultLangCode()).toString();
        return url;
    }

    /**
     * The type must be "UPDATION", "DELETE" or "REGISTRATION". Any other value falls through to
     * MapsKt.emptyMap() instead of a request map. A null type makes the String switch throw
     * NullPointerException.
     */
    public final Map<String, Object> buildDeviceRequest(String type, JSONArray pnr, String packageId) {
        PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
        SharedPreferences preferences = preferencesHolder.getPreferences();
        String deviceId = "";
        // The stored profile id falls back to "" both when the key is absent and when the stored
        // value is null, so the map never holds a null profileID.
        String profileId = preferences.getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "");
        if (profileId == null) {
            profileId = "";
        }

        // The device timestamp is epoch milliseconds rendered as a decimal string, not a date
        // format.
        String deviceTimestamp = String.valueOf(System.currentTimeMillis());
        RemoteConfig.Translator remoteConfig = RemoteConfig.INSTANCE;
        String appName = remoteConfig.getRemoteString("tx_merciapps_company");
        String apiKey = remoteConfig.getRemoteValue("fcmKeyId");
        // deviceId stays "" unless an FCM token string is stored, so a device with no token is
        // still sent with an empty deviceID.
        String fcmToken = preferencesHolder.getPreferences().getString("FCM_TOKEN", "");
        if (fcmToken != null) {
            deviceId = fcmToken;
        }

        // UPDATION and DELETE send the same keys and differ only in operation ("ADD" or "DELETE");
        // REGISTRATION leaves out profileID and operation.
        switch (type) {
            case "UPDATION":
                // The pnr JSONArray goes into the map as trackPNR as is; it is the same array
                // object, not a copy.
                return MapsKt.mapOf(new Pair<>("appName", appName), new Pair<>("profileID", profileId), new Pair<>("apiKey", apiKey),
                        new Pair<>("deviceID", deviceId), new Pair<>("platform", "ANDROID"),
                        new Pair<>("profileType", "MOBILE_DEVICE"), new Pair<>("operation", "ADD"),
                        new Pair<>("deviceTS", deviceTimestamp), new Pair<>("trackPNR", pnr), new Pair<>("packageID", packageId));
            case "DELETE":
                return MapsKt.mapOf(new Pair<>("appName", appName), new Pair<>("profileID", profileId), new Pair<>("apiKey", apiKey),
                        new Pair<>("deviceID", deviceId), new Pair<>("platform", "ANDROID"),
                        new Pair<>("profileType", "MOBILE_DEVICE"), new Pair<>("operation", "DELETE"),
                        new Pair<>("deviceTS", deviceTimestamp), new Pair<>("trackPNR", pnr), new Pair<>("packageID", packageId));
            case "REGISTRATION":
                return MapsKt.mapOf(new Pair<>("appName", appName), new Pair<>("apiKey", apiKey), new Pair<>("platform", "ANDROID"),
                        new Pair<>("profileType", "MOBILE_DEVICE"), new Pair<>("deviceID", deviceId),
                        new Pair<>("deviceTS", deviceTimestamp), new Pair<>("trackPNR", pnr), new Pair<>("packageID", packageId));
            default:
                return MapsKt.emptyMap();
        }
    }

    public final String buildEndpointUrl(String type) {
        RemoteConfig.Translator remoteConfig = RemoteConfig.INSTANCE;
        String host = remoteConfig.getRemoteText("host");
        String siteCode = remoteConfig.getRemoteText("siteCode");
        String start = Environment.INSTANCE.getScheme();
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        builder.append("://");
        builder.append(host);
        builder.append("/");

        // Only "REGISTRATION" selects the registration path; every other type, including DELETE
        // and unknown values, gets the tracking-update path.
        if (type.equals("REGISTRATION")) {
            builder.append("merciClientWS/api/mobile/registerCemUser?");
        } else {
            builder.append("merciClientWS/api/mobile/updateTracking?");
        }

        start = builder.toString();
        Uri uri = Uri.parse(start);
        String baseUrl = uri.toString();
        // The site code comes from remote config on each call and is added as the SITE query
        // parameter.
        return this.withSiteParams(baseUrl, siteCode);
    }

    /**
     * The LinkedHashMap starts with the stored entries and then gains new trips in list order.
     * Example: stored {A} and trips [A, B, B, null] give map A, B, array [A, B] and updated true.
     */
    public final Pair<Boolean, JSONArray> collectTrips(ArrayList<Trip> trips, BookingReferenceData bookingReferenceData) {
        // This object is only saved when something was added, and then it carries the full merged
        // map, stored entries included.
        BookingReferenceData bookingReference = new BookingReferenceData(null, 1, null);
        JSONArray tripListArray = new JSONArray();
        LinkedHashMap<String, BookingReferenceEntry> bookingReferenceHashMap = new LinkedHashMap<>();
        // The trips loop keeps appending to the array returned here, so stored entries come before
        // new trips in the returned JSON.
        JSONArray tripEntries = this.collectBookingReferences(bookingReferenceData, bookingReferenceHashMap, tripListArray);
        int size = trips.size();
        boolean updated = false;

        for (int i = 0; i < size; i++) {
            String pnr = trips.get(i).getPnr();
            String lastName = trips.get(i).getLastName();
            CharSequence firstNameText = trips.get(i).getFirstName();
            String firstName;
            // A null or empty first name becomes "", so each entry stores and sends a non-null
            // fname.
            if (firstNameText != null && firstNameText.length() != 0) {
                firstName = trips.get(i).getFirstName();
            } else {
                firstName = "";
            }

            // Only trips that are not stored yet are added
            if (pnr != null && !bookingReferenceHashMap.containsKey(pnr)) {
                BookingReferenceEntry bookingReferenceEntry = new BookingReferenceEntry(null, null, 3, null);
                bookingReferenceEntry.setFirstName(firstName == null ? "" : firstName);
                bookingReferenceEntry.setLastName(lastName == null ? "" : lastName);
                bookingReferenceHashMap.put(pnr, bookingReferenceEntry);
                if (lastName == null) {
                    lastName = "";
                }
                if (firstName == null) {
                    firstName = "";
                }
                // Null names are replaced by "" here as well, so the JSON and the saved entry hold
                // the same values.
                tripEntries = this.addTripEntry(pnr, lastName, firstName, tripEntries);
                bookingReference.setEntries(bookingReferenceHashMap);
                updated = true;
            }
        }

        // With no new trip, nothing is written and the stored data stays untouched.
        if (updated) {
            DataStore.Companion dataStore = DataStore.Companion;
            String json = new Gson().toJson(bookingReference);
            DataStore.Companion.storeString(dataStore, "BOOKING_REFERENCE_DATA", json, null, 4, null);
        }

        return new Pair<>(updated, tripEntries);
    }

    /**
     * Appends {id, lname, fname} to the given array in place and returns that same array, so
     * callers can chain the result.
     */
    public final JSONArray addTripEntry(String pnr, String lastName, String firstName, JSONArray tripListArray) {
        try {
            JSONObject tripEntry = new JSONObject();
            tripEntry.put("id", pnr);
            tripEntry.put("lname", lastName);
            tripEntry.put("fname", firstName);
            tripListArray.put(tripEntry);
            return tripListArray;
        } catch (JSONException exception) {
            // JSONException is rethrown unchecked, so this method declares no checked exception.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Copies each stored entry into a new BookingReferenceEntry in the caller's map and appends it
     * to the caller's array. It returns that array, or a separate empty array when no entries are
     * stored.
     */
    public final JSONArray collectBookingReferences(BookingReferenceData bookingReferenceData, LinkedHashMap<String, BookingReferenceEntry> bookingReferenceHashMap, JSONArray tripListArray) {
        JSONArray tripEntries = new JSONArray();
        Map<String, BookingReferenceEntry> entries = bookingReferenceData.getEntries();
        Collection<Unit> results = new ArrayList<>(entries.size());

        for (Map.Entry<String, BookingReferenceEntry> entry : entries.entrySet()) {
            BookingReferenceEntry bookingReferenceEntry = new BookingReferenceEntry(null, null, 3, null);
            String pnr = entry.getKey();
            String firstName = entry.getValue().getFirstName();
            String lastName = entry.getValue().getLastName();
            bookingReferenceEntry.setFirstName(firstName);
            bookingReferenceEntry.setLastName(lastName);
            bookingReferenceHashMap.put(pnr, bookingReferenceEntry);
            tripEntries = INSTANCE.addTripEntry(pnr, lastName, firstName, tripListArray);
            results.add(Unit.INSTANCE);
        }

        return tripEntries;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return exists only so callers can write throw
        // sneakyThrow(...); this method always throws.
        throw (T) thrown;
    }
}
