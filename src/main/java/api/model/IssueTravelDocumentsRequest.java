/*
 * Carries the inputs for issuing travel documents on an order: order id, body and language, with
 * no last name field. Setters assign and return this for chaining.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class IssueTravelDocumentsRequest {
    private String orderId;
    private Map<String, Object> createTravelDocumentsBody;
    private String lang;

    public IssueTravelDocumentsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The body map is stored by reference, so later changes by the caller are seen when it is read
     * back.
     */
    public IssueTravelDocumentsRequest createTravelDocumentsBody(Map<String, Object> createTravelDocumentsBody) {
        this.createTravelDocumentsBody = createTravelDocumentsBody;
        return this;
    }

    public IssueTravelDocumentsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getCreateTravelDocumentsBody() {
        return this.createTravelDocumentsBody;
    }

    public String getLang() {
        return this.lang;
    }
}
