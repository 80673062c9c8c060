/*
 * Gson reads a dictionaries location: airport name, city code and name, and country code. Each
 * comes from the JSON key of the same name and is left null when the key is missing.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

/** A location of the dictionaries: airport, city and country. */
public class Location {
    @SerializedName("airportName")
    private String airportName = null;

    @SerializedName("cityCode")
    private String cityCode = null;

    @SerializedName("cityName")
    private String cityName = null;

    @SerializedName("countryCode")
    private String countryCode = null;

    public String getAirportName() {
        return this.airportName;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }
}
