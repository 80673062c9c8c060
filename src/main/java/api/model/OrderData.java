package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "data" object of an order: its id (the record locator), when it was created, and its contacts.
 */
public class OrderData {
    @SerializedName("id")
    private String id = null;

    @SerializedName("creationDateTime")
    private String creationDateTime = null;

    @SerializedName("contacts")
    private List<ContactCategoryInfo> contacts = null;

    public String getId() {
        return this.id;
    }

    public String getCreationDateTime() {
        return this.creationDateTime;
    }

    public List<ContactCategoryInfo> getContacts() {
        return this.contacts;
    }
}
