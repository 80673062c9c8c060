/*
 * Builds one request's values in a single chained expression. Each setter stores its argument as
 * given, even null, and returns this; the getters return the stored values unchanged.
 */
package model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class CancelHotelsFromOrderRequest {
    private String orderId;
    private Map<String, Object> cancelHotelsBody;
    private String lastName;
    private String lang;

    /**
     * Setting a value twice keeps the last one.
     */
    public CancelHotelsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The body map is stored by reference rather than copied, so later changes by the caller show
     * through getCancelHotelsBody.
     */
    public CancelHotelsFromOrderRequest cancelHotelsBody(Map<String, Object> cancelHotelsBody) {
        this.cancelHotelsBody = cancelHotelsBody;
        return this;
    }

    public CancelHotelsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CancelHotelsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getCancelHotelsBody() {
        return this.cancelHotelsBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
