package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push-tracking server's registration (merciClientWS/api/mobile/registerCemUser,
 * called by e6.PushRegistrar with PushPayloads' REGISTRATION request). A device gets one profile per
 * app, derived from its app name and device ID, which tracks the PNRs sent with it.
 * Also the services a trip update reaches: app notifications (/notifications/trips, keeping each
 * user's trips) and operational pushes (/push/tracking, keeping the tracked PNRs' trips).
 */
final class PushTracking {
    private static final Map<String, Set<String>> TRACKED = new ConcurrentHashMap<>();
    private static final Map<String, JsonArray> USER_TRIPS = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> TRACKED_TRIPS = new ConcurrentHashMap<>();

    private PushTracking() {}

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/merciClientWS/api/mobile/registerCemUser", PushTracking::registerCemUser);
        endpoints.put("/notifications/trips", PushTracking::userTrips);
        endpoints.put("/push/tracking", PushTracking::tracking);
    }

    /** POST {userId, trips} keeps the user's trips; GET ?userId= → {userId, trips: the kept ones}. */
    static Backend.Reply userTrips(Backend.Request request) {
        String user;
        if ("POST".equals(request.method())) {
            JsonObject body = request.json();
            user = text(body, "userId");
            USER_TRIPS.put(user, body.getAsJsonArray("trips"));
        } else if ("GET".equals(request.method())) {
            user = request.query() == null ? "" : request.query().replaceFirst("^userId=", "");
        } else {
            return Backend.error(405, "POST or GET");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", user);
        answer.put("trips", USER_TRIPS.getOrDefault(user, new JsonArray()));
        return new Backend.Reply(200, answer);
    }

    /** PUT {pnr, lastName, firstName, departure} tracks that trip of the PNR; PUT or GET → {trackPNR: each PNR's tracked trips}. */
    static Backend.Reply tracking(Backend.Request request) {
        if ("PUT".equals(request.method())) {
            JsonObject trip = request.json();
            if (text(trip, "pnr").isEmpty()) return Backend.error(400, "pnr is required");
            TRACKED_TRIPS.computeIfAbsent(text(trip, "pnr"), pnr -> new JsonObject()).add(text(trip, "departure"), trip);
        } else if (!"GET".equals(request.method())) {
            return Backend.error(405, "PUT or GET");
        }
        return new Backend.Reply(200, Map.of("trackPNR", TRACKED_TRIPS));
    }

    /** POST {appName, apiKey, deviceID, trackPNR[{id}]} → {profileID, trackPNR: the PNRs the profile tracks}. */
    static Backend.Reply registerCemUser(Backend.Request request) throws Exception {
        if (!"POST".equals(request.method())) return Backend.error(405, "POST only");
        JsonObject body = request.json();
        String device = text(body, "deviceID");
        if (device.isEmpty() || text(body, "apiKey").isEmpty()) return Backend.error(400, "deviceID and apiKey are required");
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((text(body, "appName") + ":" + device).getBytes(StandardCharsets.UTF_8));
        StringBuilder profile = new StringBuilder("CEM-");
        for (int i = 0; i < 6; i++) profile.append(String.format("%02x", digest[i]));
        Set<String> tracked = TRACKED.computeIfAbsent(profile.toString(), id -> new LinkedHashSet<>());
        if (body.has("trackPNR")) {
            for (JsonElement pnr : body.getAsJsonArray("trackPNR")) tracked.add(text(pnr.getAsJsonObject(), "id"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("profileID", profile.toString());
        answer.put("trackPNR", tracked);
        return new Backend.Reply(200, answer);
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
