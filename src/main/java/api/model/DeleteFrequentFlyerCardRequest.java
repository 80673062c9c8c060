/*
 * Holds five strings: an order id, a frequentFlyerCardId, a last name, a first name and a
 * language. Each setter stores its argument unchecked and returns this, so new
 * DeleteFrequentFlyerCardRequest().orderId(o).frequentFlyerCardId(c) builds it in one expression.
 * Calling a setter again replaces its value, and passing null clears it.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteFrequentFlyerCardRequest {
    private String orderId;
    private String frequentFlyerCardId;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteFrequentFlyerCardRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeleteFrequentFlyerCardRequest frequentFlyerCardId(String frequentFlyerCardId) {
        this.frequentFlyerCardId = frequentFlyerCardId;
        return this;
    }

    public DeleteFrequentFlyerCardRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteFrequentFlyerCardRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteFrequentFlyerCardRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getFrequentFlyerCardId() {
        return this.frequentFlyerCardId;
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
