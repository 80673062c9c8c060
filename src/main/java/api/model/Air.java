package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** An order's air item: its bounds and their prices. */
public class Air {
    @SerializedName("bounds")
    private List<AirBound> bounds = null;

    @SerializedName("prices")
    private Prices prices = null;

    public List<AirBound> getBounds() {
        return this.bounds;
    }

    public Prices getPrices() {
        return this.prices;
    }
}
