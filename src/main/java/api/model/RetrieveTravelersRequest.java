/*
 * Holds an order id, a lang value, a last name and a first name, with no traveler id. Each setter
 * assigns its argument without checks and returns this for chaining, and each getter returns that
 * value, or null when its setter was never called.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveTravelersRequest {
    private String orderId;
    private String lang;
    private String lastName;
    private String firstName;

    public RetrieveTravelersRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveTravelersRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public RetrieveTravelersRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveTravelersRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }
}
