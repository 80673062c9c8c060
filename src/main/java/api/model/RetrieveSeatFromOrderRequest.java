/*
 * Carries an order id, a seat id, last and first names and a lang value. Setters store their
 * argument as is, return this for chaining and can be called in any order or repeatedly, the last
 * call winning; getters return null for fields never set.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveSeatFromOrderRequest {
    private String orderId;
    /**
     * Kept separate from orderId; nothing here links or checks the two, and both may be null.
     */
    private String seatId;
    private String lastName;
    private String firstName;
    private String lang;

    public RetrieveSeatFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveSeatFromOrderRequest seatId(String seatId) {
        this.seatId = seatId;
        return this;
    }

    public RetrieveSeatFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveSeatFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public RetrieveSeatFromOrderRequest lang(String lang) {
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
