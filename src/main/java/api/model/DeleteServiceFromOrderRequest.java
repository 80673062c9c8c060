/*
 * Holds five strings in one mutable object: an order id, a service id, a last name, a first name
 * and a language. Every setter stores its argument unchecked and returns this, so setters chain in
 * any order. Calling one again overwrites the earlier value, and passing null clears the field.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteServiceFromOrderRequest {
    private String orderId;
    private String serviceId;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteServiceFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteServiceFromOrderRequest serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public DeleteServiceFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteServiceFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteServiceFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getServiceId() {
        return this.serviceId;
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
