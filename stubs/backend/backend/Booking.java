package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the airline's booking pages opened in the web container: /booking/results and
 * /booking/refx are the results pages, which list the search parameters they were posted.
 */
final class Booking {
    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/booking/results", Booking::results);
        endpoints.put("/booking/refx", Booking::results);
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
