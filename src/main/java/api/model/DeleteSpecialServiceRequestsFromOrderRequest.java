/*
 * Carries the inputs for removing several special service requests from one order in a single
 * call, so the ids arrive as a list rather than one string. Setters assign and return this for
 * chaining, and getters return the stored values unchanged.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteSpecialServiceRequestsFromOrderRequest {
    private String orderId;
    private List<String> specialServiceRequestIds;
    private String lastName;
    private String lang;

    public DeleteSpecialServiceRequestsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The list is stored by reference, not copied, so later edits by the caller are seen by
     * getSpecialServiceRequestIds.
     */
    public DeleteSpecialServiceRequestsFromOrderRequest specialServiceRequestIds(List<String> specialServiceRequestIds) {
        this.specialServiceRequestIds = specialServiceRequestIds;
        return this;
    }

    public DeleteSpecialServiceRequestsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteSpecialServiceRequestsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getSpecialServiceRequestIds() {
        return this.specialServiceRequestIds;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
