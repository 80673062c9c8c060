/*
 * Groups an order id, a list of specialKeywordIds, a last name and a language into one object. Its
 * setters chain by returning this and overwrite any earlier value.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeleteSpecialKeywordsFromOrderRequest {
    private String orderId;
    private List<String> specialKeywordIds;
    private String lastName;
    private String lang;

    public DeleteSpecialKeywordsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the given list by reference, so a later change to it alters what getSpecialKeywordIds
     * returns. Null, empty lists and repeated ids are kept as given.
     */
    public DeleteSpecialKeywordsFromOrderRequest specialKeywordIds(List<String> specialKeywordIds) {
        this.specialKeywordIds = specialKeywordIds;
        return this;
    }

    public DeleteSpecialKeywordsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteSpecialKeywordsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<String> getSpecialKeywordIds() {
        return this.specialKeywordIds;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
