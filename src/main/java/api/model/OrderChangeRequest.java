package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class OrderChangeRequest {
    private String orderId;
    private String orderChangeId;

    public OrderChangeRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderChangeRequest orderChangeId(String orderChangeId) {
        this.orderChangeId = orderChangeId;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderChangeId() {
        return this.orderChangeId;
    }
}
