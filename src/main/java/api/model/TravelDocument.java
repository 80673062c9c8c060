package api.model;

import com.google.gson.annotations.SerializedName;

/** A travel document (e-ticket, EMD) of the order. */
public class TravelDocument {
    @SerializedName("id")
    private String id = null;

    @SerializedName("documentType")
    private String documentType = null;

    public String getId() {
        return this.id;
    }

    public String getDocumentType() {
        return this.documentType;
    }
}
