/*
 * Bundles into one object an order id, a list of ContactCategoryInfo entries, a last name, a first
 * name and a language. Setters return this, so they chain in any order, and the last call to each
 * one wins.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class ContactsInOrderRequest {
    private String orderId;
    private List<ContactCategoryInfo> patchContactsBody;
    private String lastName;
    private String firstName;
    private String lang;

    public ContactsInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so adding to or clearing that list
     * afterwards changes what getPatchContactsBody returns. Passing null clears the field.
     */
    public ContactsInOrderRequest patchContactsBody(List<ContactCategoryInfo> patchContactsBody) {
        this.patchContactsBody = patchContactsBody;
        return this;
    }

    public ContactsInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ContactsInOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ContactsInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<ContactCategoryInfo> getPatchContactsBody() {
        return this.patchContactsBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLang() {
        return this.lang;
    }
}
