package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * Reply of the order server, read from its JSON object {"data": ...}.
 */
public class AddFrequentFlyerCardsToOrderResponse {
    @SerializedName("data")
    private List<Map<String, Object>> data = null;

    public List<Map<String, Object>> getData() {
        return this.data;
    }
}
