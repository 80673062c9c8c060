/*
 * Collects the arguments of one add-seats call in five fields, each written by a setter that
 * returns this and read by a matching getter. No method validates or derives anything, so whatever
 * the caller passes, null included, is what the getters return.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddSeatsToOrderRequest {
    private String orderId;
    /**
     * Stored as the caller's list of maps, so later changes to that list or its maps show through
     * getPostOrderSeatsBody().
     */
    private List<Map<String, Object>> postOrderSeatsBody;
    private String lastName;
    private String firstName;
    private String lang;

    public AddSeatsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddSeatsToOrderRequest postOrderSeatsBody(List<Map<String, Object>> postOrderSeatsBody) {
        this.postOrderSeatsBody = postOrderSeatsBody;
        return this;
    }

    public AddSeatsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddSeatsToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public AddSeatsToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostOrderSeatsBody() {
        return this.postOrderSeatsBody;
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
