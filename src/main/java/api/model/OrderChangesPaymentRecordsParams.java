/*
 * Carries the inputs for creating payment records on an order change: order id, order change id, a
 * body and language. Unlike OrderChangePaymentRecordsRequest, whose body is one map, the body here
 * is a list of maps. Setters assign and return this for chaining.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class OrderChangesPaymentRecordsParams {
    private String orderId;
    private String orderChangeId;
    private List<Map<String, Object>> createPaymentRecordsBody;
    private String lang;

    public OrderChangesPaymentRecordsParams orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderChangesPaymentRecordsParams orderChangeId(String orderChangeId) {
        this.orderChangeId = orderChangeId;
        return this;
    }

    /**
     * The list and the maps in it are stored by reference, and an empty list is kept as given, not
     * replaced by null.
     */
    public OrderChangesPaymentRecordsParams createPaymentRecordsBody(List<Map<String, Object>> createPaymentRecordsBody) {
        this.createPaymentRecordsBody = createPaymentRecordsBody;
        return this;
    }

    public OrderChangesPaymentRecordsParams lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderChangeId() {
        return this.orderChangeId;
    }

    public List<Map<String, Object>> getCreatePaymentRecordsBody() {
        return this.createPaymentRecordsBody;
    }

    public String getLang() {
        return this.lang;
    }
}
