/*
 * Holds five strings in one mutable object: an order id, a contact id, a last name, a first name
 * and a language. Setters chain by returning this and may be called in any order or more than
 * once, with the last call winning. No value is checked, so null or empty strings are stored as
 * given, and passing null resets a field.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteContactParams {
    private String orderId;
    private String contactId;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteContactParams orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteContactParams contactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public DeleteContactParams lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteContactParams firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteContactParams lang(String lang) {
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
