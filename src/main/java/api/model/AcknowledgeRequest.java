package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AcknowledgeRequest {
    private String orderId;
    private Map<String, Object> acknowledgeRequest;

    public AcknowledgeRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AcknowledgeRequest acknowledgeRequest(Map<String, Object> acknowledgeRequest) {
        this.acknowledgeRequest = acknowledgeRequest;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getAcknowledgeRequest() {
        return this.acknowledgeRequest;
    }
}
