/*
 * Carries the inputs for exchanging hotels in an order: the order id, a request body, a last name
 * and a language. Each setter assigns and returns this so the call can be chained, and the getters
 * return the values as stored.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class ExchangeHotelsInOrderRequest {
    private String orderId;
    private Map<String, Object> postHotelsExchangeBody;
    private String lastName;
    private String lang;

    public ExchangeHotelsInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The body is a free-form map stored by reference with no copy or schema check, so its keys
     * are whatever the caller puts in.
     */
    public ExchangeHotelsInOrderRequest postHotelsExchangeBody(Map<String, Object> postHotelsExchangeBody) {
        this.postHotelsExchangeBody = postHotelsExchangeBody;
        return this;
    }

    public ExchangeHotelsInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ExchangeHotelsInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getPostHotelsExchangeBody() {
        return this.postHotelsExchangeBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
