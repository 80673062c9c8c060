package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the order server, read from its JSON object {"data": ...}.
 */
public class AirBoundExchangesConfirmationReply {
    @SerializedName("data")
    private OrderData data = null;

    public OrderData getData() {
        return this.data;
    }
}
