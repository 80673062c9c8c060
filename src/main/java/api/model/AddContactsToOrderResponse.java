package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the order server, read from its JSON object {"data": ...}.
 */
public class AddContactsToOrderResponse {
    @SerializedName("data")
    private List<ContactCategoryInfo> data = null;

    public List<ContactCategoryInfo> getData() {
        return this.data;
    }
}
