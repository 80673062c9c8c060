/*
 * Carries search criteria for listing order previews rather than naming one order, so there is no
 * order id. The criteria are a frequent flyer card number with a company code, a travel document
 * id, first and last name, and language. Setters assign and return this, letting a caller set only
 * the criteria it has and leave the rest unset.
 */
package api.model;

/**
 * Parameters of one PurchaseOrderApi call: path and query values and the body, each null until set.
 */
public class GetListOfOrderPreviewsRequest {
    private String frequentFlyerCardNumber;
    private String companyCode;
    private String travelDocumentId;
    private String lastName;
    private String firstName;
    private String lang;

    public GetListOfOrderPreviewsRequest frequentFlyerCardNumber(String frequentFlyerCardNumber) {
        this.frequentFlyerCardNumber = frequentFlyerCardNumber;
        return this;
    }

    /**
     * companyCode sits next to the card number. No setter checks which combinations of criteria
     * are filled in.
     */
    public GetListOfOrderPreviewsRequest companyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public GetListOfOrderPreviewsRequest travelDocumentId(String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
        return this;
    }

    public GetListOfOrderPreviewsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public GetListOfOrderPreviewsRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public GetListOfOrderPreviewsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getFrequentFlyerCardNumber() {
        return this.frequentFlyerCardNumber;
    }

    public String getCompanyCode() {
        return this.companyCode;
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
