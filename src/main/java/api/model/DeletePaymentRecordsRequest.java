/*
 * Holds an order id, a last name, a language and a list of paymentRecordIds. The list field is
 * declared last here. Setters may still be called in any order, since each one only assigns its
 * own field and returns this.
 */
package api.model;

import java.util.List;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class DeletePaymentRecordsRequest {
    private String orderId;
    private String lastName;
    private String lang;
    private List<String> paymentRecordIds;

    public DeletePaymentRecordsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public DeletePaymentRecordsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeletePaymentRecordsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes show through
     * getPaymentRecordIds. It accepts null or an empty list without a check.
     */
    public DeletePaymentRecordsRequest paymentRecordIds(List<String> paymentRecordIds) {
        this.paymentRecordIds = paymentRecordIds;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }

    public List<String> getPaymentRecordIds() {
        return this.paymentRecordIds;
    }
}
