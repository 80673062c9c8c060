/*
 * Gson reads one flight from JSON: marketing airline and number, aircraft code, duration, and
 * nested departure and arrival endpoints. Each is left null when its key is missing.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

/** A flight as the dictionaries (or a booking's flights) describe it. */
public class Flight {
    @SerializedName("marketingAirlineCode")
    private String marketingAirlineCode = null;

    @SerializedName("marketingFlightNumber")
    private String marketingFlightNumber = null;

    @SerializedName("aircraftCode")
    private String aircraftCode = null;

    /**
     * Integer rather than int, so a missing duration stays null instead of reading as zero. The
     * unit is not fixed by this class.
     */
    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("departure")
    private Endpoint departure = null;

    @SerializedName("arrival")
    private Endpoint arrival = null;

    public String getMarketingAirlineCode() {
        return this.marketingAirlineCode;
    }

    public String getMarketingFlightNumber() {
        return this.marketingFlightNumber;
    }

    public String getAircraftCode() {
        return this.aircraftCode;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public Endpoint getDeparture() {
        return this.departure;
    }

    public Endpoint getArrival() {
        return this.arrival;
    }
}
