package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the flight-search servers, from data/airports.json:
 * GET /airports gives the airports and, per departure, the arrivals its flights reach;
 * POST /availability with {origin, destination, tripType, departureDate, returnDate (yyyyMMdd),
 * passengers, cabin} gives the flights of the route (and of the way back on a return trip), each
 * priced at its fare times the passengers (x3 in a cabin other than economy, "ECO"). An unserved route
 * gives no flights.
 */
final class Search {
    private Search() {
    }

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/airports", Search::airports);
        endpoints.put("/availability", Search::availability);
    }

    static Backend.Reply airports(Backend.Request request) throws Exception {
        JsonObject file = Backend.data("airports.json");
        Map<String, List<String>> routes = new LinkedHashMap<>();
        for (JsonElement flight : file.getAsJsonArray("flights")) {
            JsonObject f = flight.getAsJsonObject();
            routes.computeIfAbsent(f.get("from").getAsString(), k -> new ArrayList<>()).add(f.get("to").getAsString());
        }
        return new Backend.Reply(200, Map.of("airports", file.getAsJsonArray("airports"), "routes", routes));
    }

    static Backend.Reply availability(Backend.Request request) throws Exception {
        JsonObject search = JsonParser.parseString(request.body()).getAsJsonObject();
        JsonArray flights = Backend.data("airports.json").getAsJsonArray("flights");
        int passengers = search.get("passengers").getAsInt();
        int factor = "ECO".equals(search.get("cabin").getAsString()) ? 1 : 3;
        String origin = search.get("origin").getAsString();
        String destination = search.get("destination").getAsString();
        List<Map<String, Object>> bounds = new ArrayList<>();
        bounds.addAll(bound(flights, origin, destination, search.get("departureDate").getAsString(), passengers * factor));
        if ("R".equals(search.get("tripType").getAsString()) && !bounds.isEmpty()) {
            List<Map<String, Object>> back = bound(flights, destination, origin, search.get("returnDate").getAsString(), passengers * factor);
            if (back.isEmpty()) bounds.clear();
            bounds.addAll(back);
        }
        return new Backend.Reply(200, Map.of("flights", bounds));
    }

    private static List<Map<String, Object>> bound(JsonArray flights, String from, String to, String date, int times) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement flight : flights) {
            JsonObject f = flight.getAsJsonObject();
            if (f.get("from").getAsString().equals(from) && f.get("to").getAsString().equals(to)) {
                found.add(Map.of("number", f.get("number").getAsString(), "from", from, "to", to, "date", date,
                        "departs", f.get("departs").getAsString(), "price", f.get("fare").getAsInt() * times));
            }
        }
        return found;
    }
}
