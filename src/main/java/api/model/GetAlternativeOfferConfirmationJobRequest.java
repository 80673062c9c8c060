/*
 * Carries the inputs for reading an alternative offer confirmation job of an order: order id, job
 * id and a list of include values. Unlike the other requests here, it has no last name or language
 * field. Setters return this for chaining.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class GetAlternativeOfferConfirmationJobRequest {
    private String orderId;
    private String alternativeOfferConfirmationJobId;
    private List<String> include;

    public GetAlternativeOfferConfirmationJobRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public GetAlternativeOfferConfirmationJobRequest alternativeOfferConfirmationJobId(String alternativeOfferConfirmationJobId) {
        this.alternativeOfferConfirmationJobId = alternativeOfferConfirmationJobId;
        return this;
    }

    /**
     * The include list is kept by reference, not copied.
     */
    public GetAlternativeOfferConfirmationJobRequest include(List<String> include) {
        this.include = include;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getAlternativeOfferConfirmationJobId() {
        return this.alternativeOfferConfirmationJobId;
    }

    public List<String> getInclude() {
        return this.include;
    }
}
