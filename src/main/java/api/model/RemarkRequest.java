/*
 * Holds an order id, a remark id, a last name and a lang value. Each setter assigns its argument
 * without checks and returns this, allowing chaining like new
 * RemarkRequest().orderId(a).remarkId(b); the getters return null for anything never set.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RemarkRequest {
    private String orderId;
    private String remarkId;
    private String lastName;
    private String lang;

    public RemarkRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RemarkRequest remarkId(String remarkId) {
        this.remarkId = remarkId;
        return this;
    }

    public RemarkRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RemarkRequest lang(String lang) {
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
