/*
 * Carries the inputs for reading one frequent flyer card from an order: order id, card id, both
 * names and language. Setters assign a field and return this for chaining, and getters return what
 * was stored.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class FrequentFlyerCardFromOrderRequest {
    private String orderId;
    private String frequentFlyerCardId;
    private String lastName;
    private String firstName;
    private String lang;

    public FrequentFlyerCardFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The card id picks a single card. FrequentFlyerCardsFromOrderRequest has no such field and
     * covers the order's cards as a whole.
     */
    public FrequentFlyerCardFromOrderRequest frequentFlyerCardId(String frequentFlyerCardId) {
        this.frequentFlyerCardId = frequentFlyerCardId;
        return this;
    }

    public FrequentFlyerCardFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * No setter here checks its argument, so null or empty names pass through as given.
     */
    public FrequentFlyerCardFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FrequentFlyerCardFromOrderRequest lang(String lang) {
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
