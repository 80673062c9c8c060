/*
 * Holds four strings: an order id, a specialKeywordId, a last name and a language. It has no first
 * name field. Each setter assigns its field and returns this for chaining, the last call to each
 * setter wins, and values are stored unchecked, so passing null clears a field.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteSpecialKeywordFromOrderRequest {
    private String orderId;
    private String specialKeywordId;
    private String lastName;
    private String lang;

    public DeleteSpecialKeywordFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteSpecialKeywordFromOrderRequest specialKeywordId(String specialKeywordId) {
        this.specialKeywordId = specialKeywordId;
        return this;
    }

    public DeleteSpecialKeywordFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteSpecialKeywordFromOrderRequest lang(String lang) {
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
