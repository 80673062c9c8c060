/*
 * Holds the arguments of one add-hotels call: an order id, a hotels body and a last name, each set
 * by a chained setter that returns this. Unlike most of the other add-to-order requests, it has no
 * lang or firstName setter.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddHotelsToOrderRequest {
    private String orderId;
    /**
     * Kept as the caller's list, not copied.
     */
    private List<Map<String, Object>> postHotelsBody;
    private String lastName;

    public AddHotelsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddHotelsToOrderRequest postHotelsBody(List<Map<String, Object>> postHotelsBody) {
        this.postHotelsBody = postHotelsBody;
        return this;
    }

    public AddHotelsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostHotelsBody() {
        return this.postHotelsBody;
    }

    public String getLastName() {
        return this.lastName;
    }
}
