/*
 * Collects the arguments of one air-bound-exchanges confirmation call through chained setters and
 * returns them through getters. Unlike the add-to-order requests, its body is a single Map rather
 * than a list of maps. Each setter overwrites one field and returns this, so
 * orderId("O1").lang("en").orderId("O2") ends with getOrderId() giving "O2".
 */
package api.model;

import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AirBoundExchangesConfirmationRequest {
    private String orderId;
    /**
     * The map is stored by reference, so entries the caller adds later appear through
     * getAirBoundExchangesConfirmationBody().
     */
    private Map<String, Object> airBoundExchangesConfirmationBody;
    private String lastName;
    private String firstName;
    private String lang;

    public AirBoundExchangesConfirmationRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AirBoundExchangesConfirmationRequest airBoundExchangesConfirmationBody(Map<String, Object> airBoundExchangesConfirmationBody) {
        this.airBoundExchangesConfirmationBody = airBoundExchangesConfirmationBody;
        return this;
    }

    public AirBoundExchangesConfirmationRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AirBoundExchangesConfirmationRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public AirBoundExchangesConfirmationRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Map<String, Object> getAirBoundExchangesConfirmationBody() {
        return this.airBoundExchangesConfirmationBody;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLang() {
        return this.lang;
    }
}
