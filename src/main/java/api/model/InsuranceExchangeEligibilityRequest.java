/*
 * Carries the inputs for checking whether insurances in an order can be exchanged: order id, body,
 * last name and language. Setters assign and return this for chaining.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class InsuranceExchangeEligibilityRequest {
    private String orderId;
    private Map<String, Object> postInsurancesExchangeBody;
    private String lastName;
    private String lang;

    public InsuranceExchangeEligibilityRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * ExchangeInsurancesInOrderRequest has the same field name and type, so one map can be passed
     * to both requests. It is stored by reference without checks.
     */
    public InsuranceExchangeEligibilityRequest postInsurancesExchangeBody(Map<String, Object> postInsurancesExchangeBody) {
        this.postInsurancesExchangeBody = postInsurancesExchangeBody;
        return this;
    }

    public InsuranceExchangeEligibilityRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public InsuranceExchangeEligibilityRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getPostInsurancesExchangeBody() {
        return this.postInsurancesExchangeBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
