package api.model;

import com.google.gson.annotations.SerializedName;

/** One total price of the air item. */
public class TotalPrice {
    @SerializedName("total")
    private Money total = null;

    public Money getTotal() {
        return this.total;
    }
}
