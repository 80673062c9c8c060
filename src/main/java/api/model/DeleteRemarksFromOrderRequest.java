/*
 * Groups an order id, a list of remark ids, a last name and a language into one object built by
 * chained setters, each returning this.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteRemarksFromOrderRequest {
    private String orderId;
    private List<String> remarkIds;
    private String lastName;
    private String lang;

    public DeleteRemarksFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the list by reference, so a later change to it also changes what getRemarkIds returns.
     * Null, empty lists and repeated ids are kept as given.
     */
    public DeleteRemarksFromOrderRequest remarkIds(List<String> remarkIds) {
        this.remarkIds = remarkIds;
        return this;
    }

    public DeleteRemarksFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteRemarksFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getRemarkIds() {
        return this.remarkIds;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
