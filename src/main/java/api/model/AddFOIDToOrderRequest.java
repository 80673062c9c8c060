/*
 * Gathers the arguments of one add-FOID call: chained setters fill the fields, getters read them
 * back, and nothing in between validates or transforms them. Because each setter returns this, the
 * calls can come in any order, and calling the same setter twice keeps only the second value.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddFOIDToOrderRequest {
    private String orderId;
    /**
     * Stored by reference, so the list and its maps stay shared with whoever built them.
     */
    private List<Map<String, Object>> postFOIDBody;
    private String lang;
    private String lastName;
    private String firstName;

    public AddFOIDToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddFOIDToOrderRequest postFOIDBody(List<Map<String, Object>> postFOIDBody) {
        this.postFOIDBody = postFOIDBody;
        return this;
    }

    public AddFOIDToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddFOIDToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddFOIDToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostFOIDBody() {
        return this.postFOIDBody;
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
