/*
 * Gson reads one bound into this form: each field takes the JSON key named in its @SerializedName.
 * A key missing from the reply leaves that field at its null initializer.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** One bound (outbound or return) of the air item, with its flights. */
public class AirBound {
    @SerializedName("airBoundId")
    private String airBoundId = null;

    @SerializedName("originLocationCode")
    private String originLocationCode = null;

    @SerializedName("destinationLocationCode")
    private String destinationLocationCode = null;

    /**
     * Boxed, so a missing duration reads as null rather than 0; unboxing it without a check throws
     * a NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("flights")
    private List<BoundFlight> flights = null;

    public String getAirBoundId() {
        return this.airBoundId;
    }

    public String getOriginLocationCode() {
        return this.originLocationCode;
    }

    public String getDestinationLocationCode() {
        return this.destinationLocationCode;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public List<BoundFlight> getFlights() {
        return this.flights;
    }
}
