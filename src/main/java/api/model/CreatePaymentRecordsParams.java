/*
 * Groups an order id, a body made of a list of string-keyed maps, a last name and a language.
 * Setters chain by returning this, and a second call to the same setter replaces the first value.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class CreatePaymentRecordsParams {
    private String orderId;
    private List<Map<String, Object>> createPaymentRecordsBody;
    private String lastName;
    private String lang;

    public CreatePaymentRecordsParams orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the given list itself, so later changes to the list or to its maps show through
     * getCreatePaymentRecordsBody. Null or an empty list is accepted without any check.
     */
    public CreatePaymentRecordsParams createPaymentRecordsBody(List<Map<String, Object>> createPaymentRecordsBody) {
        this.createPaymentRecordsBody = createPaymentRecordsBody;
        return this;
    }

    public CreatePaymentRecordsParams lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CreatePaymentRecordsParams lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getCreatePaymentRecordsBody() {
        return this.createPaymentRecordsBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
