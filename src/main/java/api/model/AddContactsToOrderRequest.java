/*
 * Carries the arguments of one add-contacts call, set by chained calls and read back by getters,
 * with no checks on them. Every setter assigns its field and returns the same instance. A chain
 * like orderId("O1").lastName("L").firstName("F") fills three fields and leaves the contacts body
 * and language as they were.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddContactsToOrderRequest {
    private String orderId;
    /**
     * The list object itself is stored, so later changes the caller makes to it show in the
     * request; passing null to the setter clears a list set before.
     */
    private List<ContactCategoryInfo> postContactsBody;
    private String lang;
    private String lastName;
    private String firstName;

    public AddContactsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddContactsToOrderRequest postContactsBody(List<ContactCategoryInfo> postContactsBody) {
        this.postContactsBody = postContactsBody;
        return this;
    }

    public AddContactsToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddContactsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddContactsToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<ContactCategoryInfo> getPostContactsBody() {
        return this.postContactsBody;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }
}
