/*
 * Holds four strings in one object: an order id, an otherServiceInformationId, a last name and a
 * language. It has no first name field. The fluent setters return this, so they chain in any
 * order. A repeated call keeps the last value, nothing is validated, and passing null resets a
 * field.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteOtherServiceInformationFromOrderRequest {
    private String orderId;
    private String otherServiceInformationId;
    private String lastName;
    private String lang;

    public DeleteOtherServiceInformationFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteOtherServiceInformationFromOrderRequest otherServiceInformationId(String otherServiceInformationId) {
        this.otherServiceInformationId = otherServiceInformationId;
        return this;
    }

    public DeleteOtherServiceInformationFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteOtherServiceInformationFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOtherServiceInformationId() {
        return this.otherServiceInformationId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
