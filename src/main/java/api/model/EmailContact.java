/*
 * Adds an email's purpose and address to the inherited contact fields, both read by Gson and left
 * null when absent.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

/** An email contact of a traveler profile ("contactType": "EMAIL"). */
public class EmailContact extends ContactCategoryInfo {
    /**
     * Gson matches the JSON string to a constant by its name.
     */
    public enum EmailPurpose { STANDARD, NOTIFICATION }

    @SerializedName("purpose")
    private EmailPurpose purpose = null;

    @SerializedName("address")
    private String address = null;

    public EmailPurpose getPurpose() {
        return purpose;
    }

    public String getAddress() {
        return address;
    }
}
