package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the trip-refresh service: POST {pnr, lastName} answers the booking (DX order JSON)
 * held under that reference in data/trips.json when one of its travelers has that last name.
 */
final class Trips {
    private Trips() {}

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/trips/refresh", Trips::refresh);
    }

    static Backend.Reply refresh(Backend.Request request) throws Exception {
        if (!"POST".equals(request.method())) return Backend.error(405, "POST only");
        JsonObject body = request.json();
        String pnr = body.has("pnr") ? body.get("pnr").getAsString().toUpperCase() : "";
        String lastName = body.has("lastName") ? body.get("lastName").getAsString() : "";
        JsonObject booking = Backend.data("trips.json").getAsJsonObject("bookings").getAsJsonObject(pnr);
        if (booking != null) {
            for (JsonElement traveler : booking.getAsJsonArray("travelers")) {
                for (JsonElement name : traveler.getAsJsonObject().getAsJsonArray("names")) {
                    if (name.getAsJsonObject().get("lastName").getAsString().equalsIgnoreCase(lastName)) {
                        return new Backend.Reply(200, booking);
                    }
                }
            }
        }
        return Backend.error(404, "No booking " + pnr + " for " + lastName);
    }
}
