package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Reply of the order server, read from its JSON object {"data": ...}.
 */
public class ExchangeInsurancesInOrderResponse {
    @SerializedName("data")
    private Map<String, Object> data = null;

    public Map<String, Object> getData() {
        return this.data;
    }
}
