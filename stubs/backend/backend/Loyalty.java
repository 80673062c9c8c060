package backend;

import static backend.Backend.data;
import static backend.Backend.error;

import backend.Backend.Endpoint;
import backend.Backend.Reply;
import backend.Backend.Request;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/** The loyalty server's endpoints: the member's miles statement and the missing-miles claim. */
final class Loyalty {
    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/loyalty/miles-statement", Loyalty::milesStatement);
        endpoints.put("/loyalty/retro-claim", Loyalty::retroClaim);
        endpoints.put("/loyalty/vouchers", Loyalty::vouchers);
    }

    /** The loyalty member whose "userName" and "password" the request carries, or null. */
    private static JsonObject member(JsonObject body) throws IOException {
        JsonObject members = data("loyalty.json").getAsJsonObject("members");
        String user = body.has("userName") ? body.get("userName").getAsString() : "";
        JsonObject member = members.getAsJsonObject(user);
        boolean ok = member != null && body.has("password") && member.get("password").getAsString().equals(body.get("password").getAsString());
        return ok ? member : null;
    }

    /**
     * POST {userName, password, startDate, endDate (yyyyMMddHHmm)} → {activities: [{date yyyyMMdd,
     * activity, definition, milePoints, milePointsType}]}: the member's activities dated inside the
     * window, their dates counted back from today ("daysAgo" in the data file).
     */
    static Reply milesStatement(Request request) throws Exception {
        if (!"POST".equals(request.method())) return error(405, "POST only");
        JsonObject body = request.json();
        JsonObject member = member(body);
        if (member == null) return error(401, "Invalid member credentials");
        String start = body.get("startDate").getAsString().substring(0, 8);
        String end = body.get("endDate").getAsString().substring(0, 8);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        java.util.List<Map<String, String>> activities = new java.util.ArrayList<>();
        for (var element : member.getAsJsonArray("activities")) {
            JsonObject item = element.getAsJsonObject();
            String date = java.time.LocalDate.now().minusDays(item.get("daysAgo").getAsLong()).format(day);
            if (date.compareTo(start) < 0 || date.compareTo(end) > 0) continue;
            Map<String, String> activity = new LinkedHashMap<>();
            activity.put("date", date);
            for (String key : new String[] {"activity", "definition", "milePoints", "milePointsType"}) activity.put(key, item.get(key).getAsString());
            activities.add(activity);
        }
        return new Reply(200, Map.of("activities", activities));
    }

    /**
     * POST {userName, password, claim: {memberId, ticketNumber, flightNumber, flightDate
     * (yyyyMMddHHmm), origin, destination, company, ...}} → {claimId, status}. The member's
     * credentials must match, and the ticket, flight, date and airports must be there.
     */
    static Reply retroClaim(Request request) throws Exception {
        if (!"POST".equals(request.method())) return error(405, "POST only");
        JsonObject body = request.json();
        if (member(body) == null) return error(401, "Invalid member credentials");
        JsonObject claim = body.has("claim") ? body.getAsJsonObject("claim") : new JsonObject();
        for (String key : new String[] {"ticketNumber", "flightDate", "origin", "destination"}) {
            if (!claim.has(key) || claim.get(key).isJsonNull() || claim.get(key).getAsString().isBlank()) return error(400, "Missing " + key);
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(claim.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder id = new StringBuilder("RC");
        for (int i = 0; i < 4; i++) id.append(String.format("%02X", digest[i]));
        return new Reply(200, Map.of("claimId", id.toString(), "status", "SUBMITTED"));
    }

    /** POST {cardNumber} → {vouchers: [{code, description, expiryDate}]}: the member's vouchers, none for an unknown card. */
    static Reply vouchers(Request request) throws Exception {
        if (!"POST".equals(request.method())) return error(405, "POST only");
        JsonObject body = request.json();
        String card = body.has("cardNumber") ? body.get("cardNumber").getAsString() : "";
        JsonObject member = data("loyalty.json").getAsJsonObject("members").getAsJsonObject(card);
        Object vouchers = member != null && member.has("vouchers") ? member.getAsJsonArray("vouchers") : new com.google.gson.JsonArray();
        return new Reply(200, Map.of("vouchers", vouchers));
    }
}
