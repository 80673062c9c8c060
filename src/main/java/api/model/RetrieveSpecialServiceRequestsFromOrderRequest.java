/*
 * Holds an order id, a lang value and a last name, with no first-name or item-id field. Each
 * setter stores its argument and returns this, so they chain in any order; a getter returns null
 * until its setter has run.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveSpecialServiceRequestsFromOrderRequest {
    private String orderId;
    private String lang;
    private String lastName;

    public RetrieveSpecialServiceRequestsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveSpecialServiceRequestsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public RetrieveSpecialServiceRequestsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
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
}
