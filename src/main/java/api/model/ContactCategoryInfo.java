/*
 * Holds one contact as a Gson-mapped object. Each field binds to the JSON key named in its
 * @SerializedName, the fluent setters fill it when a request body is built, and the getters read
 * it after parsing. Calling a setter again replaces the earlier value.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One contact of an order (added, updated, retrieved and deleted through the contacts endpoints).
 * Fluent setters return this, e.g. new ContactCategoryInfo().contactType("EMAIL").category(ContactCategory.PERSONAL).
 */
public class ContactCategoryInfo {
    public enum ContactCategory {
        PERSONAL,
        BUSINESS
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("contactType")
    private String contactType = null;

    @SerializedName("category")
    private ContactCategory category = null;

    public ContactCategoryInfo id(String id) {
        this.id = id;
        return this;
    }

    public ContactCategoryInfo contactType(String contactType) {
        this.contactType = contactType;
        return this;
    }

    public ContactCategoryInfo category(ContactCategory category) {
        this.category = category;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getContactType() {
        return this.contactType;
    }

    public ContactCategory getCategory() {
        return this.category;
    }
}
