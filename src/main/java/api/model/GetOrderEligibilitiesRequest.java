/*
 * Carries the inputs for asking which actions an order is eligible for: order id, a list of target
 * actions, last name and language. Setters assign and return this for chaining.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class GetOrderEligibilitiesRequest {
    private String orderId;
    private List<String> targetAction;
    private String lastName;
    private String lang;

    public GetOrderEligibilitiesRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Because targetAction is a list, several actions can be asked about in one call. It is stored
     * by reference, and an empty list is kept as is.
     */
    public GetOrderEligibilitiesRequest targetAction(List<String> targetAction) {
        this.targetAction = targetAction;
        return this;
    }

    public GetOrderEligibilitiesRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public GetOrderEligibilitiesRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getTargetAction() {
        return this.targetAction;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
