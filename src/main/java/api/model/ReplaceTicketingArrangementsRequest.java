/*
 * Gathers an order id, a map body, a last name and a lang value via setters that each store their
 * argument and return this, so the fields can be filled in one chained expression and in any
 * order; the getters return null for any field left unset.
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class ReplaceTicketingArrangementsRequest {
    private String orderId;
    /**
     * Kept as the caller's own map, so edits made to it after setting are seen by the getter.
     */
    private Map<String, Object> ticketingArrangementsBody;
    private String lastName;
    private String lang;

    public ReplaceTicketingArrangementsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ReplaceTicketingArrangementsRequest ticketingArrangementsBody(Map<String, Object> ticketingArrangementsBody) {
        this.ticketingArrangementsBody = ticketingArrangementsBody;
        return this;
    }

    public ReplaceTicketingArrangementsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ReplaceTicketingArrangementsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getTicketingArrangementsBody() {
        return this.ticketingArrangementsBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLang() {
        return this.lang;
    }
}
