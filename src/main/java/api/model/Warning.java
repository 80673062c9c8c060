package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a reply's "warnings" list; the code identifies the warning.
 */
public class Warning {
    @SerializedName("code")
    private String code = null;

    public String getCode() {
        return this.code;
    }
}
