package backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the low-fare (best prices) service: GET ?dep&arr&cff&start(yyyyMMdd)&tripType gives
 * the cheapest fare of each of the next "days" days of a route in data/lowfares.json: the route's
 * base fare (for the fare family), +15% on Fridays and Sundays, +60 within 14 days of today; miles
 * are 100 per currency unit. A route the file lacks gets no prices.
 */
final class LowFares {
    private LowFares() {
    }

    static Backend.Reply handle(Backend.Request request) throws Exception {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : (request.query() == null ? "" : request.query()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject file = Backend.data("lowfares.json");
        JsonObject route = file.getAsJsonObject("routes").getAsJsonObject(query.get("dep") + "-" + query.get("arr"));
        List<Map<String, Object>> prices = new ArrayList<>();
        if (route != null && route.has(query.getOrDefault("cff", ""))) {
            double base = route.get(query.get("cff")).getAsDouble();
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMdd");
            LocalDate day = LocalDate.parse(query.get("start"), format);
            for (int i = 0; i < file.get("days").getAsInt(); i++, day = day.plusDays(1)) {
                double price = base;
                if (day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) price *= 1.15;
                if (ChronoUnit.DAYS.between(LocalDate.now(), day) < 14) price += 60;
                price = Math.round(price);
                prices.add(Map.of("date", day.format(format), "price", price, "miles", (long) price * 100));
            }
        }
        return new Backend.Reply(200, Map.of("currency", file.get("currency").getAsString(), "prices", prices));
    }
}
