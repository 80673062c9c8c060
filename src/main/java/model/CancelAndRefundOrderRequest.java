/*
 * Collects an order id, a body map, a last name and a language through chainable setters that
 * return this, so a call can be built in one expression. Getters read the values back, with no
 * checks or defaults.
 */
package model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class CancelAndRefundOrderRequest {
    private String orderId;
    private Map<String, Object> orderCancelAndRefundRequest;
    private String lastName;
    private String lang;

    public CancelAndRefundOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The caller's map is kept by reference, so changes made to it after this call still show in
     * the getter.
     */
    public CancelAndRefundOrderRequest orderCancelAndRefundRequest(Map<String, Object> orderCancelAndRefundRequest) {
        this.orderCancelAndRefundRequest = orderCancelAndRefundRequest;
        return this;
    }

    public CancelAndRefundOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CancelAndRefundOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getOrderCancelAndRefundRequest() {
        return this.orderCancelAndRefundRequest;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
