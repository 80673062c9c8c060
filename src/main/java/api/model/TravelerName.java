package api.model;

import com.google.gson.annotations.SerializedName;

/** One name of a traveler; one of them may be the preferred one. */
public class TravelerName {
    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("isPreferred")
    private Boolean isPreferred = null;

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Boolean isIsPreferred() {
        return this.isPreferred;
    }
}
