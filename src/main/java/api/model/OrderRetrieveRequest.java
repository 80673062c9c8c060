/*
 * Carries the inputs for retrieving one order: order id, language, last and first name, and a flag
 * asking for eligibilities. Setters assign and return this so calls chain, and getters read the
 * fields back.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class OrderRetrieveRequest {
    private String orderId;
    private String lang;
    private String lastName;
    private String firstName;
    private Boolean showOrderEligibilities;

    public OrderRetrieveRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderRetrieveRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public OrderRetrieveRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OrderRetrieveRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * A Boolean, not boolean, so three states exist: true, false and unset.
     */
    public OrderRetrieveRequest showOrderEligibilities(Boolean showOrderEligibilities) {
        this.showOrderEligibilities = showOrderEligibilities;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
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

    /**
     * Returns the boxed value, so assigning it straight to a boolean throws NullPointerException
     * when the flag was never set.
     */
    public Boolean isShowOrderEligibilities() {
        return this.showOrderEligibilities;
    }
}
