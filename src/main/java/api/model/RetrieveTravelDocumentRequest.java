/*
 * Bundles an order id, a travelDocumentId, last and first names and a lang value. Every setter
 * stores its argument without checks and returns this, so the object can be filled in one chained
 * expression; each getter returns the last value set, or null if none was.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class RetrieveTravelDocumentRequest {
    private String orderId;
    /**
     * Independent of the other fields; setting it neither clears nor checks orderId, and nothing
     * here requires either to be set.
     */
    private String travelDocumentId;
    private String lastName;
    private String firstName;
    private String lang;

    public RetrieveTravelDocumentRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveTravelDocumentRequest travelDocumentId(String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
        return this;
    }

    public RetrieveTravelDocumentRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveTravelDocumentRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public RetrieveTravelDocumentRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTravelDocumentId() {
        return this.travelDocumentId;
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
