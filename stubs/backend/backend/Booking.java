package backend;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the airline's flight availability service and its booking pages: /availability
 * answers a search with its site, external id and results page; /booking/results and /booking/refx
 * are the results pages, which list the search parameters they were posted.
 */
final class Booking {
    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/availability", Booking::availability);
        endpoints.put("/booking/results", Booking::results);
        endpoints.put("/booking/refx", Booking::results);
    }

    /** POST {tripType, origin, destination, departureDate, returnDate, travellers, site, country}. */
    static Backend.Reply availability(Backend.Request request) throws Exception {
        JsonObject search = request.json();
        String origin = search.has("origin") ? search.get("origin").getAsString() : "";
        String destination = search.has("destination") ? search.get("destination").getAsString() : "";
        if (origin.isEmpty() || destination.isEmpty() || origin.equals(destination)) {
            return Backend.error(404, "No flights from " + origin + " to " + destination);
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(request.body().getBytes(StandardCharsets.UTF_8));
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) id.append(String.format("%02X", digest[i]));
        JsonObject answer = new JsonObject();
        answer.addProperty("site", search.has("site") ? search.get("site").getAsString() : "");
        answer.addProperty("externalId", id.toString());
        answer.addProperty("title", origin + " - " + destination);
        answer.addProperty("baseUrl", "http://127.0.0.1:" + Backend.port() + "/booking");
        answer.addProperty("pagePath", "results");
        return new Backend.Reply(200, answer);
    }

    /** A results page: the posted parameters (form body, then query), one per line. */
    static Backend.Reply results(Backend.Request request) {
        Map<String, String> params = new TreeMap<>();
        for (String part : (request.body() + "&" + (request.query() == null ? "" : request.query())).split("&")) {
            if (part.isEmpty()) continue;
            String[] pair = part.split("=", 2);
            params.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        StringBuilder text = new StringBuilder("<html><head><title>").append(request.path()).append("</title></head><body>");
        params.forEach((key, value) -> text.append("<p>").append(key).append(" = ").append(value).append("</p>"));
        return new Backend.Reply(200, new WebPages.Page("text/html", text.append("</body></html>").toString(), Map.of()));
    }
}
