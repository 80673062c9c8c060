/*
 * Carries the inputs for confirming payment records on an order change: order id, order change id,
 * a body map and language. The change is named by two ids, the order's and the change's, and no
 * setter checks either. Setters return this for chaining.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class OrderChangePaymentRecordsRequest {
    private String orderId;
    private String orderChangeId;
    private Map<String, Object> confirmPaymentRecordsBody;
    private String lang;

    public OrderChangePaymentRecordsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderChangePaymentRecordsRequest orderChangeId(String orderChangeId) {
        this.orderChangeId = orderChangeId;
        return this;
    }

    /**
     * The body map is kept by reference, not copied, so later edits show through
     * getConfirmPaymentRecordsBody.
     */
    public OrderChangePaymentRecordsRequest confirmPaymentRecordsBody(Map<String, Object> confirmPaymentRecordsBody) {
        this.confirmPaymentRecordsBody = confirmPaymentRecordsBody;
        return this;
    }

    public OrderChangePaymentRecordsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderChangeId() {
        return this.orderChangeId;
    }

    public Map<String, Object> getConfirmPaymentRecordsBody() {
        return this.confirmPaymentRecordsBody;
    }

    public String getLang() {
        return this.lang;
    }
}
