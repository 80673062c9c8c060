/*
 * Gathers the arguments of one add-other-service-informations call. Setters fill one field each
 * and return this so they chain, and getters hand the values back as stored. Nothing checks that
 * orderId is set before the getters are read.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddOtherServiceInformationsToOrderRequest {
    private String orderId;
    /**
     * The caller's list is held by reference, so edits made after the setter call are visible
     * through getPostOtherServiceInformationsBody().
     */
    private List<Map<String, Object>> postOtherServiceInformationsBody;
    private String lang;
    private String lastName;

    public AddOtherServiceInformationsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddOtherServiceInformationsToOrderRequest postOtherServiceInformationsBody(List<Map<String, Object>> postOtherServiceInformationsBody) {
        this.postOtherServiceInformationsBody = postOtherServiceInformationsBody;
        return this;
    }

    public AddOtherServiceInformationsToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddOtherServiceInformationsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostOtherServiceInformationsBody() {
        return this.postOtherServiceInformationsBody;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }
}
