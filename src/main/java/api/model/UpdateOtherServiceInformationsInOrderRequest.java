/*
 * Holds an order id, a list of map bodies, a last name and a lang value. Setters assign unchecked
 * and return this for chaining in any order; each getter returns what was last set, or null if
 * nothing was.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class UpdateOtherServiceInformationsInOrderRequest {
    private String orderId;
    /**
     * The caller's list is stored as is: an empty list stays empty rather than becoming null, and
     * later changes to the list or its maps show through the getter.
     */
    private List<Map<String, Object>> patchOtherServiceInformationsBody;
    private String lastName;
    private String lang;

    public UpdateOtherServiceInformationsInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public UpdateOtherServiceInformationsInOrderRequest patchOtherServiceInformationsBody(List<Map<String, Object>> patchOtherServiceInformationsBody) {
        this.patchOtherServiceInformationsBody = patchOtherServiceInformationsBody;
        return this;
    }

    public UpdateOtherServiceInformationsInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UpdateOtherServiceInformationsInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPatchOtherServiceInformationsBody() {
        return this.patchOtherServiceInformationsBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
