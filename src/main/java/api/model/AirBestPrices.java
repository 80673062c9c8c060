package api.model;

import java.util.ArrayList;
import java.util.List;

/** The low-fare answer: the cheapest price (and miles) per departure day of a route, in one currency. */
public class AirBestPrices {
    private String currency = "";
    private List<BestPrice> prices = new ArrayList<>();

    public String getCurrency() { return currency; }
    public List<BestPrice> getPrices() { return prices; }

    public static class BestPrice {
        /** yyyyMMdd */
        private String date = "";
        private double price;
        private long miles;

        public String getDate() { return date; }
        public double getPrice() { return price; }
        public long getMiles() { return miles; }
    }
}
