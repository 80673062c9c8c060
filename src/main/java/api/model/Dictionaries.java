/*
 * Gson fills one map per annotated key of the reply's dictionaries object, so other parts of the
 * reply can name entries by code or id. An absent key leaves its map null, not empty, so check
 * before a lookup.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/** The reply's dictionaries, keyed by code or id. */
public class Dictionaries {
    @SerializedName("location")
    private Map<String,Location> location = null;

    @SerializedName("flight")
    private Map<String,Flight> flight = null;

    /**
     * Airline and aircraft entries map a code straight to a plain string, with no model object
     * behind it.
     */
    @SerializedName("airline")
    private Map<String,String> airline = null;

    @SerializedName("aircraft")
    private Map<String,String> aircraft = null;

    @SerializedName("currency")
    private Map<String,CurrencyItem> currency = null;

    public Map<String,Location> getLocation() {
        return this.location;
    }

    public Map<String,Flight> getFlight() {
        return this.flight;
    }

    public Map<String,String> getAirline() {
        return this.airline;
    }

    public Map<String,String> getAircraft() {
        return this.aircraft;
    }

    public Map<String,CurrencyItem> getCurrency() {
        return this.currency;
    }
}
