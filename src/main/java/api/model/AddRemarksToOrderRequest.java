/*
 * Holds the arguments of one add-remarks call, filled by setters that each overwrite one field and
 * return this for chaining. For example, orderId("O1").lastName("L").lastName("M") ends with
 * getLastName() giving "M", since the last call wins.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddRemarksToOrderRequest {
    private String orderId;
    /**
     * Shared with the caller rather than copied, so the remarks list can still change after it is
     * set.
     */
    private List<Map<String, Object>> postRemarksBody;
    private String lang;
    private String lastName;

    public AddRemarksToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddRemarksToOrderRequest postRemarksBody(List<Map<String, Object>> postRemarksBody) {
        this.postRemarksBody = postRemarksBody;
        return this;
    }

    public AddRemarksToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddRemarksToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostRemarksBody() {
        return this.postRemarksBody;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }
}
