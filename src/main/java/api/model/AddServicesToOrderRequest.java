/*
 * Builds the arguments of one add-services call from chained setters. Each setter returns this, so
 * a whole request fits one expression, such as new
 * AddServicesToOrderRequest().orderId("O1").postOrderServicesBody(list).lang("en"). Getters return
 * exactly what was set, with no checks or defaults.
 */
package api.model;

import java.util.List;
import java.util.Map;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class AddServicesToOrderRequest {
    private String orderId;
    /**
     * The list is kept by reference, not copied, so it stays linked to the caller's object.
     */
    private List<Map<String, Object>> postOrderServicesBody;
    private String lastName;
    private String firstName;
    private String lang;

    /**
     * Calling this again replaces the earlier id, and nothing guards against a null argument.
     */
    public AddServicesToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddServicesToOrderRequest postOrderServicesBody(List<Map<String, Object>> postOrderServicesBody) {
        this.postOrderServicesBody = postOrderServicesBody;
        return this;
    }

    public AddServicesToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddServicesToOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public AddServicesToOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<Map<String, Object>> getPostOrderServicesBody() {
        return this.postOrderServicesBody;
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
