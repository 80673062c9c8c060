/*
 * Carries five strings, an order id, a traveler id, last and first names and a lang value, set
 * through chained setters that return this and read back through plain getters. No field is
 * checked or defaulted, so a getter returns null until its setter runs, and a second call to a
 * setter replaces the first value.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RegulatoryDetailsRequest {
    private String orderId;
    private String travelerId;
    private String lastName;
    private String firstName;
    private String lang;

    public RegulatoryDetailsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RegulatoryDetailsRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }

    public RegulatoryDetailsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RegulatoryDetailsRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public RegulatoryDetailsRequest lang(String lang) {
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
