package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the order server, read from its JSON object {"data": ...}.
 */
public class ContactFromOrderResponse {
    @SerializedName("data")
    private ContactCategoryInfo data = null;

    public ContactCategoryInfo getData() {
        return this.data;
    }
}
