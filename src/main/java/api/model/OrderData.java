package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "data" object of an order: its id (the record locator), when it was created, its air item, travelers, travel
 * documents and contacts.
 */
public class OrderData {
    @SerializedName("id")
    private String id = null;

    @SerializedName("creationDateTime")
    private String creationDateTime = null;

    @SerializedName("air")
    private Air air = null;

    @SerializedName("travelers")
    private List<Traveler> travelers = null;

    @SerializedName("travelDocuments")
    private List<TravelDocument> travelDocuments = null;

    @SerializedName("contacts")
    private List<ContactCategoryInfo> contacts = null;

    public String getId() {
        return this.id;
    }

    public String getCreationDateTime() {
        return this.creationDateTime;
    }

    public Air getAir() {
        return this.air;
    }

    public List<Traveler> getTravelers() {
        return this.travelers;
    }

    public List<TravelDocument> getTravelDocuments() {
        return this.travelDocuments;
    }

    public List<ContactCategoryInfo> getContacts() {
        return this.contacts;
    }
}
