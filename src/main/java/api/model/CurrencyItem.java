package api.model;

import com.google.gson.annotations.SerializedName;

/** A currency of the dictionaries: its code, name and how many decimals an amount has. */
public class CurrencyItem {
    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("decimalPlaces")
    private Integer decimalPlaces = null;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Integer getDecimalPlaces() {
        return this.decimalPlaces;
    }
}
