/*
 * Collects into one object an order id, a list of formOfIdentificationDetailIds, a last name, a
 * first name and a language. Its setters assign and return this, so they chain in any order, and a
 * repeated call overwrites the earlier value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteFoidRequest {
    private String orderId;
    private List<String> formOfIdentificationDetailIds;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteFoidRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the same list object it receives, so later edits to that list are visible through the
     * getter. Null and an empty list are both kept as given.
     */
    public DeleteFoidRequest formOfIdentificationDetailIds(List<String> formOfIdentificationDetailIds) {
        this.formOfIdentificationDetailIds = formOfIdentificationDetailIds;
        return this;
    }

    public DeleteFoidRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteFoidRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteFoidRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getFormOfIdentificationDetailIds() {
        return this.formOfIdentificationDetailIds;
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
