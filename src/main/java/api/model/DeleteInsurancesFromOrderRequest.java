/*
 * Groups an order id, a list of insurance ids, a last name and a language. Unlike the classes that
 * also take a first name, it has four fields. Each setter returns this and overwrites any earlier
 * value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteInsurancesFromOrderRequest {
    private String orderId;
    private List<String> insuranceIds;
    private String lastName;
    private String lang;

    public DeleteInsurancesFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the list by reference, unchecked for null or emptiness, so later edits to it show
     * through getInsuranceIds.
     */
    public DeleteInsurancesFromOrderRequest insuranceIds(List<String> insuranceIds) {
        this.insuranceIds = insuranceIds;
        return this;
    }

    public DeleteInsurancesFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteInsurancesFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getInsuranceIds() {
        return this.insuranceIds;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
