/*
 * Gathers an order id, a map body, a last name and a lang value through chained setters; each
 * stores its argument unchecked and returns the same instance, and each getter returns the stored
 * value, or null for any field never set.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class PaymentRecordsRequest {
    private String orderId;
    /**
     * Stored by reference, so the getter returns the very map the caller passed, and later edits
     * to it are visible here.
     */
    private Map<String, Object> confirmPaymentRecordsBody;
    private String lastName;
    private String lang;

    public PaymentRecordsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PaymentRecordsRequest confirmPaymentRecordsBody(Map<String, Object> confirmPaymentRecordsBody) {
        this.confirmPaymentRecordsBody = confirmPaymentRecordsBody;
        return this;
    }

    public PaymentRecordsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PaymentRecordsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getConfirmPaymentRecordsBody() {
        return this.confirmPaymentRecordsBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
