/*
 * Carries an order id, a traveler id, last and first names and a lang value. Setters store their
 * argument as given and return this, so calls chain in any order; getters return the stored value,
 * null for a field never set, and the latest value when a setter ran twice.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveTravelersFromOrderRequest {
    private String orderId;
    /**
     * Nothing in this class requires it; leaving it unset makes getTravelerId return null.
     */
    private String travelerId;
    private String lastName;
    private String firstName;
    private String lang;

    public RetrieveTravelersFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveTravelersFromOrderRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }

    public RetrieveTravelersFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveTravelersFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public RetrieveTravelersFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTravelerId() {
        return this.travelerId;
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
