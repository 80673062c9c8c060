/*
 * Holds an order id and a body map for one alternative-offer confirmation call, each set by a
 * chaining setter and read back unchanged.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AlternativeOfferConfirmationRequest {
    private String orderId;
    /**
     * Although it shares the class's name, this field is a plain Map, so
     * getAlternativeOfferConfirmationRequest() returns that map, not an instance of this class.
     */
    private Map<String, Object> alternativeOfferConfirmationRequest;

    public AlternativeOfferConfirmationRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AlternativeOfferConfirmationRequest alternativeOfferConfirmationRequest(Map<String, Object> alternativeOfferConfirmationRequest) {
        this.alternativeOfferConfirmationRequest = alternativeOfferConfirmationRequest;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getAlternativeOfferConfirmationRequest() {
        return this.alternativeOfferConfirmationRequest;
    }
}
