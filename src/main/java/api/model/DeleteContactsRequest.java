/*
 * Holds an order id, a list of contact ids, a last name, a first name and a language as one
 * object. Every setter returns this for chaining and overwrites any value set before.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteContactsRequest {
    private String orderId;
    private List<String> contactIds;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteContactsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the caller's list by reference, with no check for null, an empty list or duplicate
     * ids. The list is passed on exactly as given, and later edits to it show through
     * getContactIds.
     */
    public DeleteContactsRequest contactIds(List<String> contactIds) {
        this.contactIds = contactIds;
        return this;
    }

    public DeleteContactsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteContactsRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteContactsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getContactIds() {
        return this.contactIds;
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
