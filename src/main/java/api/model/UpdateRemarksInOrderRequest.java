/*
 * Holds the values for updating remarks of one order in a single call, with a list of maps as the
 * body rather than one map. Each setter stores its argument unchanged and returns this for
 * chaining, and an unset value reads back as null.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class UpdateRemarksInOrderRequest {
    private String orderId;
    private List<Map<String, Object>> patchRemarksBody;
    private String lastName;
    private String lang;

    public UpdateRemarksInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list are seen through
     * getPatchRemarksBody.
     */
    public UpdateRemarksInOrderRequest patchRemarksBody(List<Map<String, Object>> patchRemarksBody) {
        this.patchRemarksBody = patchRemarksBody;
        return this;
    }

    public UpdateRemarksInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UpdateRemarksInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPatchRemarksBody() {
        return this.patchRemarksBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
