/*
 * Groups an order id, a list of ids, a last name and a language into one object built by chained
 * setters. Unlike the similar classes, it has no first name field.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteHotelsRequest {
    private String orderId;
    private List<String> ids;
    private String lastName;
    private String lang;

    public DeleteHotelsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the given list itself, so later changes to it show through getIds. Null and an empty
     * list are stored unchecked.
     */
    public DeleteHotelsRequest ids(List<String> ids) {
        this.ids = ids;
        return this;
    }

    public DeleteHotelsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteHotelsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getIds() {
        return this.ids;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
