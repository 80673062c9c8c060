/*
 * Carries the inputs for removing one special service request from an order: order id, request id,
 * last name and language. Fluent setters assign a field and return this, so the request is built
 * in one chained expression and read back through the getters.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteSpecialServiceRequestFromOrderRequest {
    private String orderId;
    private String specialServiceRequestId;
    private String lastName;
    private String lang;

    /**
     * No setter validates. Null is accepted, and a repeated call replaces the earlier value.
     */
    public DeleteSpecialServiceRequestFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteSpecialServiceRequestFromOrderRequest specialServiceRequestId(String specialServiceRequestId) {
        this.specialServiceRequestId = specialServiceRequestId;
        return this;
    }

    public DeleteSpecialServiceRequestFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteSpecialServiceRequestFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getSpecialServiceRequestId() {
        return this.specialServiceRequestId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
