/*
 * Gathers an order id, an otherServiceInformationId, a map body, a last name and a lang value.
 * Each setter stores its argument without validation and returns this, so the request can be built
 * in one chained expression in any order; getters return the stored values, null for any field
 * never set, and a repeated setter call keeps only the last value.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class UpdateOtherServiceInformationInOrderRequest {
    private String orderId;
    private String otherServiceInformationId;
    /**
     * Held by reference rather than copied, so if the caller adds a key to this map after setting
     * it, getPatchOtherServiceInformationBody returns the map with that key.
     */
    private Map<String, Object> patchOtherServiceInformationBody;
    private String lastName;
    private String lang;

    public UpdateOtherServiceInformationInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public UpdateOtherServiceInformationInOrderRequest otherServiceInformationId(String otherServiceInformationId) {
        this.otherServiceInformationId = otherServiceInformationId;
        return this;
    }

    public UpdateOtherServiceInformationInOrderRequest patchOtherServiceInformationBody(Map<String, Object> patchOtherServiceInformationBody) {
        this.patchOtherServiceInformationBody = patchOtherServiceInformationBody;
        return this;
    }

    public UpdateOtherServiceInformationInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UpdateOtherServiceInformationInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOtherServiceInformationId() {
        return this.otherServiceInformationId;
    }

    public Map<String, Object> getPatchOtherServiceInformationBody() {
        return this.patchOtherServiceInformationBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
