/*
 * Groups an order id, a list of service ids, a last name, a first name and a language into one
 * object. It is built through chained setters, each of which returns this and overwrites any
 * earlier value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteServicesFromOrderRequest {
    private String orderId;
    private List<String> serviceIds;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteServicesFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the same list object, not a copy, so later edits to it show through getServiceIds.
     * Null, empty lists and duplicate entries are stored unchecked.
     */
    public DeleteServicesFromOrderRequest serviceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
        return this;
    }

    public DeleteServicesFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteServicesFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteServicesFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getServiceIds() {
        return this.serviceIds;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLang() {
        return this.lang;
    }
}
