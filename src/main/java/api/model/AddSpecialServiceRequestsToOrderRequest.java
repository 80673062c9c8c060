/*
 * Carries the arguments of one add-special-service-requests call, set through chained setters that
 * return this and read through plain getters. A setter called twice keeps only its second value.
 * No setter checks its argument, so passing null clears a value set earlier.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddSpecialServiceRequestsToOrderRequest {
    private String orderId;
    /**
     * The list and its maps are held as the caller's objects, so edits made after setting show
     * through the getter.
     */
    private List<Map<String, Object>> postSpecialServiceRequestsBody;
    private String lang;
    private String lastName;

    public AddSpecialServiceRequestsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddSpecialServiceRequestsToOrderRequest postSpecialServiceRequestsBody(List<Map<String, Object>> postSpecialServiceRequestsBody) {
        this.postSpecialServiceRequestsBody = postSpecialServiceRequestsBody;
        return this;
    }

    public AddSpecialServiceRequestsToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddSpecialServiceRequestsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostSpecialServiceRequestsBody() {
        return this.postSpecialServiceRequestsBody;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }
}
