/*
 * Builds up the arguments of one add-APIS call through chained setters and gives them back through
 * getters; no method checks or combines the values. Each setter overwrites its field and returns
 * this, so new AddAPISToOrderRequest().orderId("O1").travelerId("T1").lang("en") yields one object
 * whose getOrderId() is "O1". A later orderId("O2") on that object replaces it with "O2".
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddAPISToOrderRequest {
    private String orderId;
    private String travelerId;
    /**
     * The caller's own list is held, not a copy, so maps added to it after postAPISBody() also
     * show up in getPostAPISBody().
     */
    private List<Map<String, Object>> postAPISBody;
    private String lang;
    private String lastName;
    private String firstName;

    public AddAPISToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddAPISToOrderRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }

    public AddAPISToOrderRequest postAPISBody(List<Map<String, Object>> postAPISBody) {
        this.postAPISBody = postAPISBody;
        return this;
    }

    public AddAPISToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public AddAPISToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddAPISToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    public List<Map<String, Object>> getPostAPISBody() {
        return this.postAPISBody;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }
}
