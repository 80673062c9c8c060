/*
 * Carries no body map, only an order id, a language and both names, set through chainable setters
 * that return this and read back by the getters.
 */
package model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class CancelOrderRequest {
    private String orderId;
    private String lang;
    private String lastName;
    private String firstName;

    /**
     * Chaining works in any order, for example new CancelOrderRequest().lang(x).orderId(y), and a
     * repeated call overwrites the value.
     */
    public CancelOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public CancelOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public CancelOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CancelOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }
}
