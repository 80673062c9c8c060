/*
 * Holds four strings in one object: an order id, a remark id, a last name and a language. It has
 * no first name field. The setters chain by returning this, the last call to each one wins, and
 * values are stored unchecked.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteRemarkRequest {
    private String orderId;
    private String remarkId;
    private String lastName;
    private String lang;

    public DeleteRemarkRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteRemarkRequest remarkId(String remarkId) {
        this.remarkId = remarkId;
        return this;
    }

    public DeleteRemarkRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteRemarkRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getRemarkId() {
        return this.remarkId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
