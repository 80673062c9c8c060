/*
 * Holds five strings for passing together as one object: an order id, a contact id, a last name, a
 * first name and a language. Each fluent setter stores its argument unchecked and returns the same
 * instance, so calls chain in any order. A repeated call keeps only the last value, and passing
 * null clears a field again.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class ContactFromOrderRequest {
    private String orderId;
    private String contactId;
    private String lastName;
    private String firstName;
    private String lang;

    public ContactFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ContactFromOrderRequest contactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public ContactFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ContactFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ContactFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getContactId() {
        return this.contactId;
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
