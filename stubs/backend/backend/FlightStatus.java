package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the flight-status date service (called by flightservice.FlightStatusService): it
 * covers the days from daysBefore days before today to daysAfter days after (data/flightstatus.json)
 * and describes the asked range's first day in the asked language. Its page (opened in the web
 * container by search.FlightSearchUrls) shows a flight of data/flightstatus.json on a covered day.
 */
final class FlightStatus {
    private FlightStatus() {}

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/flightstatus/dates", FlightStatus::dates);
        endpoints.put("/flightstatus/page", FlightStatus::page);
    }

    /**
     * POST {from, to (ms), LANGUAGE} → {displayDate, month, dayOfMonth (weekday), selectedDateText,
     * date, minDate, maxDate (the range's days), returnDate (the last day covered), dates (the days
     * covered)}; 400 when the range is not within the days covered.
     */
    static Backend.Reply dates(Backend.Request request) throws Exception {
        if (!"POST".equals(request.method())) return Backend.error(405, "POST only");
        JsonObject body = request.json();
        if (!body.has("from") || !body.has("to")) return Backend.error(400, "from and to are required");
        JsonObject window = Backend.data("flightstatus.json");
        long today = startOfDay(System.currentTimeMillis());
        long first = addDays(today, -window.get("daysBefore").getAsInt());
        long last = addDays(today, window.get("daysAfter").getAsInt());
        long from = startOfDay(body.get("from").getAsLong());
        long to = startOfDay(body.get("to").getAsLong());
        if (from < first || to > last || to < from) return Backend.error(400, "No flight status for those dates");

        Locale locale = Locale.forLanguageTag(body.has("LANGUAGE") ? body.get("LANGUAGE").getAsString() : "en");
        Date day = new Date(from);
        List<Long> dates = new ArrayList<>();
        for (long d = first; d <= last; d = addDays(d, 1)) dates.add(d);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("displayDate", new SimpleDateFormat("dd", locale).format(day));
        answer.put("month", new SimpleDateFormat("MMM", locale).format(day));
        answer.put("dayOfMonth", new SimpleDateFormat("EEEE", locale).format(day));
        answer.put("selectedDateText", new SimpleDateFormat("dd MMM yyyy", locale).format(day));
        answer.put("date", from);
        answer.put("minDate", from);
        answer.put("maxDate", to);
        answer.put("returnDate", last);
        answer.put("dates", dates);
        return new Backend.Reply(200, answer);
    }

    /** POST {AIRLINE_CODE, FLIGHT_NUMBER, DEPARTURE_DATE (yyyyMMdd)} → a page with the flight's schedule that day. */
    static Backend.Reply page(Backend.Request request) throws Exception {
        JsonObject form = request.json();
        String flight = text(form, "AIRLINE_CODE") + text(form, "FLIGHT_NUMBER");
        JsonObject window = Backend.data("flightstatus.json");
        JsonObject schedule = window.getAsJsonObject("flights").getAsJsonObject(flight);
        Date day = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(text(form, "DEPARTURE_DATE").isEmpty() ? "19700101" : text(form, "DEPARTURE_DATE"));
        long today = startOfDay(System.currentTimeMillis());
        boolean covered = day.getTime() >= addDays(today, -window.get("daysBefore").getAsInt())
                && day.getTime() <= addDays(today, window.get("daysAfter").getAsInt());
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(day);
        String body = schedule == null || !covered ? "No flight " + flight + " on " + date
                : flight + " " + date + ": " + text(schedule, "from") + " " + text(schedule, "departure")
                + " \u2192 " + text(schedule, "to") + " " + text(schedule, "arrival");
        return new Backend.Reply(200, new WebPages.Page("text/html",
                "<html><head><title>" + flight + "</title></head><body>" + body + "</body></html>", Map.of()));
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) ? json.get(key).getAsString() : "";
    }

    private static long startOfDay(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static long addDays(long day, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }
}
