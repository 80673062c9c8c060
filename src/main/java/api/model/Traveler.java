package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** A traveler of the order with their names. */
public class Traveler {
    @SerializedName("names")
    private List<TravelerName> names = null;

    public List<TravelerName> getNames() {
        return this.names;
    }
}
