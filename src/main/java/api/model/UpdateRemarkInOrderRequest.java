/*
 * Holds the values for updating a single remark of an order. Each setter stores its argument
 * unchanged and returns this, so calls can be chained. Nothing is validated: an unset value reads
 * back as null, and calling a setter again overwrites the earlier value.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class UpdateRemarkInOrderRequest {
    private String orderId;
    private String remarkId;
    private Map<String, Object> patchRemarkBody;
    private String lastName;
    private String lang;

    public UpdateRemarkInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public UpdateRemarkInOrderRequest remarkId(String remarkId) {
        this.remarkId = remarkId;
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy, so changes the caller makes to that map
     * afterwards show through getPatchRemarkBody.
     */
    public UpdateRemarkInOrderRequest patchRemarkBody(Map<String, Object> patchRemarkBody) {
        this.patchRemarkBody = patchRemarkBody;
        return this;
    }

    public UpdateRemarkInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UpdateRemarkInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getRemarkId() {
        return this.remarkId;
    }

    public Map<String, Object> getPatchRemarkBody() {
        return this.patchRemarkBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
