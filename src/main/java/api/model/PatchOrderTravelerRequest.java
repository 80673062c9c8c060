/*
 * Collects an order id, a traveler id, a map body and a last name through chained setters, each of
 * which stores its argument and returns the same object, so calls can be strung together in any
 * order; the getters hand back exactly what was stored.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class PatchOrderTravelerRequest {
    private String orderId;
    private String travelerId;
    /**
     * Held by reference, so changes the caller makes to this map after setting it show up through
     * getPatchTravelerBody.
     */
    private Map<String, Object> patchTravelerBody;
    private String lastName;

    public PatchOrderTravelerRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PatchOrderTravelerRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }

    public PatchOrderTravelerRequest patchTravelerBody(Map<String, Object> patchTravelerBody) {
        this.patchTravelerBody = patchTravelerBody;
        return this;
    }

    public PatchOrderTravelerRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    public Map<String, Object> getPatchTravelerBody() {
        return this.patchTravelerBody;
    }

    public String getLastName() {
        return this.lastName;
    }
}
