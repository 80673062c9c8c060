/*
 * Groups six values into one object: an order id, a traveler id, a list of
 * regulatoryApisDetailIds, a last name, a first name and a language. Each setter assigns its field
 * and returns this. A chain such as new DeleteApisParams().orderId(o).travelerId(t) therefore
 * builds the whole object in one expression, and a repeated call overwrites the earlier value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteApisParams {
    private String orderId;
    private String travelerId;
    private List<String> regulatoryApisDetailIds;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteApisParams orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteApisParams travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }

    /**
     * The list is stored by reference, so changing it after this call changes what
     * getRegulatoryApisDetailIds returns. Null, an empty list and repeated ids are all accepted
     * without checks.
     */
    public DeleteApisParams regulatoryApisDetailIds(List<String> regulatoryApisDetailIds) {
        this.regulatoryApisDetailIds = regulatoryApisDetailIds;
        return this;
    }

    public DeleteApisParams lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteApisParams firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteApisParams lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    public List<String> getRegulatoryApisDetailIds() {
        return this.regulatoryApisDetailIds;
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
