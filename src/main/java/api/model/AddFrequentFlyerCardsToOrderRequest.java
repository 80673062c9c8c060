/*
 * Assembles the arguments of one add-frequent-flyer-cards call by chaining setters, then exposes
 * them unchanged through getters. Each setter writes one field and returns the same object, so
 * lang("en").orderId("O1") and orderId("O1").lang("en") leave identical state. The class does no
 * checking, so a request with no orderId set is still built.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddFrequentFlyerCardsToOrderRequest {
    private String orderId;
    /**
     * The caller's list is kept as is, so later edits to it reach getPostFrequentFlyerCardsBody().
     */
    private List<Map<String, Object>> postFrequentFlyerCardsBody;
    private String lang;
    private String lastName;
    private String firstName;

    public AddFrequentFlyerCardsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddFrequentFlyerCardsToOrderRequest postFrequentFlyerCardsBody(List<Map<String, Object>> postFrequentFlyerCardsBody) {
        this.postFrequentFlyerCardsBody = postFrequentFlyerCardsBody;
        return this;
    }

    public AddFrequentFlyerCardsToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddFrequentFlyerCardsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddFrequentFlyerCardsToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostFrequentFlyerCardsBody() {
        return this.postFrequentFlyerCardsBody;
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
