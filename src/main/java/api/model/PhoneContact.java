/*
 * Models a phone entry that Gson fills from JSON: four private fields with getters only, plus two
 * enums for the fields that take fixed values.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

/** A phone contact of a traveler profile ("contactType": "PHONE"). */
public class PhoneContact extends ContactCategoryInfo {
    /**
     * Gson matches JSON strings to these constants by name, so "STANDARD" maps to STANDARD; a
     * string matching no constant leaves the field null.
     */
    public enum PhonePurpose { STANDARD, NOTIFICATION }

    public enum PhoneDeviceType { MOBILE, LANDLINE, FAX }

    @SerializedName("purpose")
    private PhonePurpose purpose = null;

    @SerializedName("deviceType")
    private PhoneDeviceType deviceType = null;

    @SerializedName("countryPhoneExtension")
    private String countryPhoneExtension = null;

    @SerializedName("number")
    private String number = null;

    public PhonePurpose getPurpose() {
        return purpose;
    }

    public PhoneDeviceType getDeviceType() {
        return deviceType;
    }

    public String getCountryPhoneExtension() {
        return countryPhoneExtension;
    }

    public String getNumber() {
        return number;
    }
}
