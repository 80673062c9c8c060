/*
 * Gathers an order id, a list of map bodies and a last name through chained setters that store
 * their argument and return this, so one expression can fill every field; setting a field twice
 * keeps only the last value.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class PatchOrderTravelersRequest {
    private String orderId;
    /**
     * The list is kept as passed, not copied, and null is accepted.
     */
    private List<Map<String, Object>> patchTravelersBody;
    private String lastName;

    public PatchOrderTravelersRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PatchOrderTravelersRequest patchTravelersBody(List<Map<String, Object>> patchTravelersBody) {
        this.patchTravelersBody = patchTravelersBody;
        return this;
    }

    public PatchOrderTravelersRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPatchTravelersBody() {
        return this.patchTravelersBody;
    }

    public String getLastName() {
        return this.lastName;
    }
}
