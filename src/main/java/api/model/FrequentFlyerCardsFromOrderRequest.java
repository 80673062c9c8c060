/*
 * Carries the inputs for listing the frequent flyer cards in an order: order id, last and first
 * name, and language. It matches FrequentFlyerCardFromOrderRequest minus the card id. Setters
 * assign and return this so calls chain.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class FrequentFlyerCardsFromOrderRequest {
    private String orderId;
    private String lastName;
    private String firstName;
    private String lang;

    public FrequentFlyerCardsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public FrequentFlyerCardsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * A second call replaces the first, and nothing is merged or validated.
     */
    public FrequentFlyerCardsFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FrequentFlyerCardsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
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
