/*
 * Gson reads the totalPrices array into this list, which stays null when that key is absent.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The air item's prices. */
public class Prices {
    @SerializedName("totalPrices")
    private List<TotalPrice> totalPrices = null;

    public List<TotalPrice> getTotalPrices() {
        return this.totalPrices;
    }
}
