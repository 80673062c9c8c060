/*
 * Groups an order id, a list of seat ids, a last name, a first name and a language. Setters return
 * this so they chain, and calling one again replaces its earlier value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteSeatsFromOrderRequest {
    private String orderId;
    private List<String> seatIds;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteSeatsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Assigns the caller's list as is, so adding or removing ids afterwards alters what getSeatIds
     * returns. An empty list, null or duplicate ids are stored without complaint.
     */
    public DeleteSeatsFromOrderRequest seatIds(List<String> seatIds) {
        this.seatIds = seatIds;
        return this;
    }

    public DeleteSeatsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteSeatsFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteSeatsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getSeatIds() {
        return this.seatIds;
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
