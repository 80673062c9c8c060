/*
 * Holds an order id, a list of otherServiceInformationIds, a last name and a language. Each setter
 * assigns its field and returns this, so the object is built in one chain and a repeated call
 * replaces the earlier value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteOtherServiceInformationsFromOrderRequest {
    private String orderId;
    private List<String> otherServiceInformationIds;
    private String lastName;
    private String lang;

    public DeleteOtherServiceInformationsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The list is kept by reference, so edits made to it afterwards change what the getter
     * returns. Null, empty or repeated ids pass through unchecked.
     */
    public DeleteOtherServiceInformationsFromOrderRequest otherServiceInformationIds(List<String> otherServiceInformationIds) {
        this.otherServiceInformationIds = otherServiceInformationIds;
        return this;
    }

    public DeleteOtherServiceInformationsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteOtherServiceInformationsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getOtherServiceInformationIds() {
        return this.otherServiceInformationIds;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
