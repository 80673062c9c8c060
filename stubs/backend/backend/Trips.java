package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the trip services: the trip refresh (POST {pnr, lastName} answers the booking, DX
 * order JSON, held under that reference in data/trips.json when one of its travelers has that last
 * name) and the trip pages opened in the web container (DX /trips/details, REFX /trips/refx), which
 * hand that booking to the app through the bridge (NativeBridge.sendTripData).
 */
final class Trips {
    private Trips() {}

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/trips/refresh", Trips::refresh);
        endpoints.put("/trips/details", Trips::details);
        endpoints.put("/trips/refx", Trips::refx);
    }

    static Backend.Reply refresh(Backend.Request request) throws Exception {
        if (!"POST".equals(request.method())) return Backend.error(405, "POST only");
        String pnr = text(request.json(), "pnr").toUpperCase();
        String lastName = text(request.json(), "lastName");
        JsonObject booking = booking(pnr, lastName);
        return booking != null ? new Backend.Reply(200, booking) : Backend.error(404, "No booking " + pnr + " for " + lastName);
    }

    /** POST {recLoc, lastName, lang} → the DX trip page, which sends {PNR: [booking]}. */
    static Backend.Reply details(Backend.Request request) throws Exception {
        String pnr = text(request.json(), "recLoc").toUpperCase();
        JsonObject booking = booking(pnr, text(request.json(), "lastName"));
        if (booking == null) return Backend.error(404, "No booking " + pnr);
        JsonArray trips = new JsonArray();
        trips.add(booking);
        JsonObject trip = new JsonObject();
        trip.add(pnr, trips);
        return page(pnr, trip);
    }

    /** POST {REC_LOC, DIRECT_RETRIEVE_LASTNAME} → the REFX trip page, which sends {pageTripData: booking}. */
    static Backend.Reply refx(Backend.Request request) throws Exception {
        String pnr = text(request.json(), "REC_LOC").toUpperCase();
        JsonObject booking = booking(pnr, text(request.json(), "DIRECT_RETRIEVE_LASTNAME"));
        if (booking == null) return Backend.error(404, "No booking " + pnr);
        JsonObject trip = new JsonObject();
        trip.add("pageTripData", booking);
        return page(pnr, trip);
    }

    /** The booking under that reference when one of its travelers has that last name, else null. */
    private static JsonObject booking(String pnr, String lastName) throws Exception {
        JsonObject booking = Backend.data("trips.json").getAsJsonObject("bookings").getAsJsonObject(pnr);
        if (booking != null) {
            for (JsonElement traveler : booking.getAsJsonArray("travelers")) {
                for (JsonElement name : traveler.getAsJsonObject().getAsJsonArray("names")) {
                    if (name.getAsJsonObject().get("lastName").getAsString().equalsIgnoreCase(lastName)) return booking;
                }
            }
        }
        return null;
    }

    private static Backend.Reply page(String pnr, JsonObject trip) {
        String text = "<html><head><title>" + pnr + "</title></head><body><script>NativeBridge.sendTripData(JSON.stringify("
                + trip + "));</script></body></html>";
        return new Backend.Reply(200, new WebPages.Page("text/html", text, Map.of()));
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) ? json.get(key).getAsString() : "";
    }
}
