package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveRemarksFromOrderRequest {
    private String orderId;
    private String lastName;
    private String lang;

    public RetrieveRemarksFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveRemarksFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveRemarksFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
