package lowfare;

import java.util.ArrayList;
import java.util.List;

/** Low fares as the calendar shows them: one fare per day (yyyyMMdd) of the trip type, with the currency. */
public class LowFareCalendarData {
    private String tripType;
    private String currency;
    private ArrayList<Fare> fares;
    private Long startDate;

    public LowFareCalendarData(String tripType, String currency, List<Fare> fares, Long startDate) {
        this.tripType = tripType == null ? "O" : tripType;
        this.currency = currency == null ? "" : currency;
        this.fares = fares == null ? new ArrayList<>() : new ArrayList<>(fares);
        this.startDate = startDate == null ? 0L : startDate;
    }

    /** Kotlin-default form: every argument whose bit is set in [mask] takes its default. */
    public LowFareCalendarData(String tripType, String currency, List<Fare> fares, Long startDate, int mask, Object marker) {
        this((mask & 1) != 0 ? null : tripType, (mask & 2) != 0 ? null : currency, (mask & 4) != 0 ? null : fares,
                (mask & 8) != 0 ? null : startDate);
    }

    public String getTripType() { return tripType; }
    public String getCurrency() { return currency; }
    public List<Fare> getFares() { return fares; }
    public Long getStartDate() { return startDate; }

    /** The fare of a day, or null. */
    public Fare fareOn(String day) {
        for (Fare fare : fares) {
            if (fare.getDate().equals(day)) {
                return fare;
            }
        }
        return null;
    }

    public static class Fare {
        private final String date;
        private final double price;
        private final long miles;

        public Fare(String date, double price, long miles) {
            this.date = date;
            this.price = price;
            this.miles = miles;
        }

        public String getDate() { return date; }
        public double getPrice() { return price; }
        public long getMiles() { return miles; }
    }
}
