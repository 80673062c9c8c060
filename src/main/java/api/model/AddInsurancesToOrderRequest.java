/*
 * Collects the arguments of one add-insurances call through chained setters and returns them
 * through getters untouched. Each setter replaces the earlier value and returns this. No setter
 * rejects null, so passing null clears a field set before.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddInsurancesToOrderRequest {
    private String orderId;
    /**
     * The list reference is stored directly, so the list stays shared with the caller.
     */
    private List<Map<String, Object>> postInsurancesBody;
    private String lastName;
    private String lang;

    public AddInsurancesToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddInsurancesToOrderRequest postInsurancesBody(List<Map<String, Object>> postInsurancesBody) {
        this.postInsurancesBody = postInsurancesBody;
        return this;
    }

    public AddInsurancesToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddInsurancesToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostInsurancesBody() {
        return this.postInsurancesBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
