/*
 * Gathers the arguments of one add-special-keywords call. Setters each assign one field and return
 * this, so they chain in any order. Getters read the fields back unchanged, and nothing in the
 * class checks that any field was supplied.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddSpecialKeywordsToOrderRequest {
    private String orderId;
    /**
     * The list reference itself is stored, so it remains shared with the code that built it.
     */
    private List<Map<String, Object>> postSpecialKeywordsBody;
    private String lang;
    private String lastName;

    public AddSpecialKeywordsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddSpecialKeywordsToOrderRequest postSpecialKeywordsBody(List<Map<String, Object>> postSpecialKeywordsBody) {
        this.postSpecialKeywordsBody = postSpecialKeywordsBody;
        return this;
    }

    public AddSpecialKeywordsToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddSpecialKeywordsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostSpecialKeywordsBody() {
        return this.postSpecialKeywordsBody;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }
}
