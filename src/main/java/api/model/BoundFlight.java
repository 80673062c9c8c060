package api.model;

import com.google.gson.annotations.SerializedName;

/** A flight of a bound: its id in the dictionaries, with the fare family, cabin and connection. */
public class BoundFlight {
    @SerializedName("id")
    private String id = null;

    @SerializedName("fareFamilyCode")
    private String fareFamilyCode = null;

    @SerializedName("cabin")
    private Cabin cabin = null;

    @SerializedName("connectionTime")
    private Integer connectionTime = null;

    public String getId() {
        return this.id;
    }

    public String getFareFamilyCode() {
        return this.fareFamilyCode;
    }

    public Cabin getCabin() {
        return this.cabin;
    }

    public Integer getConnectionTime() {
        return this.connectionTime;
    }

    /** The cabin a flight is booked in. */
    public enum Cabin {
        @SerializedName("eco") ECO("eco"),
        @SerializedName("ecoPremium") ECOPREMIUM("ecoPremium"),
        @SerializedName("business") BUSINESS("business"),
        @SerializedName("first") FIRST("first");

        private final String value;

        Cabin(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
