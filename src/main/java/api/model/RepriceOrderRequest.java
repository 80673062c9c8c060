/*
 * Holds an order id, a map body and a last name, filled through chained setters that return this
 * and read back through getters that return null until set.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RepriceOrderRequest {
    private String orderId;
    /**
     * The map reference is stored as given; null is accepted and returned unchanged.
     */
    private Map<String, Object> postOrderRepricingBody;
    private String lastName;

    public RepriceOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RepriceOrderRequest postOrderRepricingBody(Map<String, Object> postOrderRepricingBody) {
        this.postOrderRepricingBody = postOrderRepricingBody;
        return this;
    }

    public RepriceOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getPostOrderRepricingBody() {
        return this.postOrderRepricingBody;
    }

    public String getLastName() {
        return this.lastName;
    }
}
