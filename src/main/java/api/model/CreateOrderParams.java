/*
 * Groups a cart id, a body given as a string-keyed map and a language for passing as one object.
 * Each setter returns this, so the object is built in one chain.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class CreateOrderParams {
    private String cartId;
    private Map<String, Object> createOrderBody;
    private String lang;

    public CreateOrderParams cartId(String cartId) {
        this.cartId = cartId;
        return this;
    }

    /**
     * The map is kept by reference, not copied, so later changes to it show through
     * getCreateOrderBody.
     */
    public CreateOrderParams createOrderBody(Map<String, Object> createOrderBody) {
        this.createOrderBody = createOrderBody;
        return this;
    }

    public CreateOrderParams lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getCartId() {
        return this.cartId;
    }

    public Map<String, Object> getCreateOrderBody() {
        return this.createOrderBody;
    }

    public String getLang() {
        return this.lang;
    }
}
