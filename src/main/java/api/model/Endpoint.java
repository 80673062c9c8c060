/*
 * Gson fills the airport code, terminal and date-time from JSON keys of the same names, and a
 * missing key leaves its field null.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

/** A flight's departure or arrival: airport, terminal and local date-time. */
public class Endpoint {
    @SerializedName("locationCode")
    private String locationCode = null;

    @SerializedName("terminal")
    private String terminal = null;

    @SerializedName("dateTime")
    private DateTime dateTime = null;

    public String getLocationCode() {
        return this.locationCode;
    }

    public String getTerminal() {
        return this.terminal;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }
}
