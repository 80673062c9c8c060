/*
 * Carries the inputs for checking hotel refund eligibility on an order: order id, a body map, last
 * name and language. Setters assign and return this so the request is built by chaining, and
 * getters return the values as stored.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class HotelRefundEligibilityRequest {
    private String orderId;
    private Map<String, Object> postHotelsInformativeRefundBody;
    private String lastName;
    private String lang;

    public HotelRefundEligibilityRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The body is a free-form map kept by reference and never checked here, so its structure is
     * set entirely by the caller.
     */
    public HotelRefundEligibilityRequest postHotelsInformativeRefundBody(Map<String, Object> postHotelsInformativeRefundBody) {
        this.postHotelsInformativeRefundBody = postHotelsInformativeRefundBody;
        return this;
    }

    public HotelRefundEligibilityRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelRefundEligibilityRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getPostHotelsInformativeRefundBody() {
        return this.postHotelsInformativeRefundBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
