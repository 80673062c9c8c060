/*
 * Carries an order id, a specialKeywordId, a last name and a lang value; it has no first-name
 * field. Setters store their argument and return this so they chain; getters return null for any
 * field never set, and the last setter call wins.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveSpecialKeywordFromOrderRequest {
    private String orderId;
    /**
     * Stored independently of orderId; nothing checks that either is present.
     */
    private String specialKeywordId;
    private String lastName;
    private String lang;

    public RetrieveSpecialKeywordFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveSpecialKeywordFromOrderRequest specialKeywordId(String specialKeywordId) {
        this.specialKeywordId = specialKeywordId;
        return this;
    }

    public RetrieveSpecialKeywordFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveSpecialKeywordFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getSpecialKeywordId() {
        return this.specialKeywordId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
