package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An order as the order server returns it (retrieveOrder, repriceOrder): {"data": {...}, "warnings": [...]}.
 * The same model is read by booking.trip.TripBuilder.buildFromOrder.
 */
public class Order {
    @SerializedName("data")
    private OrderData data = null;

    @SerializedName("dictionaries")
    private Dictionaries dictionaries = null;

    @SerializedName("warnings")
    private List<Warning> warnings = null;

    public OrderData getData() {
        return this.data;
    }

    public Dictionaries getDictionaries() {
        return this.dictionaries;
    }

    public List<Warning> getWarnings() {
        return this.warnings;
    }
}
