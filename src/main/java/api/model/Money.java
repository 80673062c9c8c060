package api.model;

import com.google.gson.annotations.SerializedName;

/** An amount in the currency's smallest unit, with its currency. */
public class Money {
    @SerializedName("value")
    private Long value = null;

    @SerializedName("currencyCode")
    private String currencyCode = null;

    public Long getValue() {
        return this.value;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }
}
