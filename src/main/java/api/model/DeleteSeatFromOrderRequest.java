/*
 * Holds five strings: an order id, a seat id, a last name, a first name and a language. Setters
 * assign without any check and return this, so a chain such as new
 * DeleteSeatFromOrderRequest().orderId(o).seatId(s).lastName(n) builds it. A setter called twice
 * keeps the second value, and passing null clears the field.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteSeatFromOrderRequest {
    private String orderId;
    private String seatId;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteSeatFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteSeatFromOrderRequest seatId(String seatId) {
        this.seatId = seatId;
        return this;
    }

    public DeleteSeatFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteSeatFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteSeatFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getSeatId() {
        return this.seatId;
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
