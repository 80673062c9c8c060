/*
 * Holds an order id, a list of frequentFlyerCardsIds, a last name, a first name and a language.
 * Setters return this so they chain, and the last call to each setter decides its field.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteFrequentFlyerCardsRequest {
    private String orderId;
    private List<String> frequentFlyerCardsIds;
    private String lastName;
    private String firstName;
    private String lang;

    public DeleteFrequentFlyerCardsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The list is assigned by reference rather than copied, so changing it after the call changes
     * what getFrequentFlyerCardsIds returns. No check is made for null, an empty list or repeated
     * ids, and passing null clears the field.
     */
    public DeleteFrequentFlyerCardsRequest frequentFlyerCardsIds(List<String> frequentFlyerCardsIds) {
        this.frequentFlyerCardsIds = frequentFlyerCardsIds;
        return this;
    }

    public DeleteFrequentFlyerCardsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteFrequentFlyerCardsRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DeleteFrequentFlyerCardsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getFrequentFlyerCardsIds() {
        return this.frequentFlyerCardsIds;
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
