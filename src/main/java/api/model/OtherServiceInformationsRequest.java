package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class OtherServiceInformationsRequest {
    private String orderId;
    private String lastName;
    private String lang;

    public OtherServiceInformationsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OtherServiceInformationsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OtherServiceInformationsRequest lang(String lang) {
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
