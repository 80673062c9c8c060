/*
 * Holds the fields of a request to update a contact within an order, mapped to and from JSON by
 * Gson under @SerializedName keys that match the field names. Each field can be set through a
 * chained method that assigns it and returns the same instance, or through a plain setter. Both
 * write the same field and accept null. Equality and hash code use all six fields, and toString
 * nests the patch body's own text by indenting its line breaks.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class UpdateContactInOrderRequest implements Serializable {
    private static final long serialVersionUID = 1;
    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("firstName")
    private String firstName = null;


    @SerializedName("contactId")
    private String contactId = null;

    /**
     * Chained setters like this one assign the field and return this, so calls can be strung
     * together, e.g. new UpdateContactInOrderRequest().orderId(a).contactId(b).lang(c).
     */
    public UpdateContactInOrderRequest contactId(String str) {
        this.contactId = str;
        return this;
    }

    @SerializedName("lang")
    private String lang = null;
    /**
     * The nested body is held by reference, and its own equals and hashCode take part in this
     * request's equality and hash.
     */
    @SerializedName("patchContactBody")
    private ContactCategoryInfo patchContactBody = null;

    public UpdateContactInOrderRequest firstName(String str) {
        this.firstName = str;
        return this;
    }

    public UpdateContactInOrderRequest lang(String str) {
        this.lang = str;
        return this;
    }

    public UpdateContactInOrderRequest lastName(String str) {
        this.lastName = str;
        return this;
    }

    public UpdateContactInOrderRequest orderId(String str) {
        this.orderId = str;
        return this;
    }

    public UpdateContactInOrderRequest patchContactBody(ContactCategoryInfo contactCategoryInfo) {
        this.patchContactBody = contactCategoryInfo;
        return this;
    }

    public void setContactId(String str) {
        this.contactId = str;
    }

    public void setFirstName(String str) {
        this.firstName = str;
    }

    public void setLang(String str) {
        this.lang = str;
    }

    public void setLastName(String str) {
        this.lastName = str;
    }

    public void setOrderId(String str) {
        this.orderId = str;
    }

    public void setPatchContactBody(ContactCategoryInfo contactCategoryInfo) {
        this.patchContactBody = contactCategoryInfo;
    }

    @Override
    public String toString() {
        return "class UpdateContactInOrderRequest {\n    orderId: " + toIndentedString(this.orderId) + "\n    lastName: " + toIndentedString(this.lastName) + "\n    firstName: " + toIndentedString(this.firstName) + "\n    contactId: " + toIndentedString(this.contactId) + "\n    lang: " + toIndentedString(this.lang) + "\n    patchContactBody: " + toIndentedString(this.patchContactBody) + "\n}";
    }

    /**
     * Null prints as the text null. For any other value each newline gains four spaces, e.g.
     * "a\nb" becomes "a\n    b", so a nested object's lines stay indented under their field label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }


    public String getOrderId() {
        return this.orderId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getContactId() {
        return this.contactId;
    }

    public String getLang() {
        return this.lang;
    }

    public ContactCategoryInfo getPatchContactBody() {
        return this.patchContactBody;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even with identical field values.
        if (obj == null || UpdateContactInOrderRequest.class != obj.getClass()) {
            return false;
        }
        UpdateContactInOrderRequest updateContactInOrderRequest = (UpdateContactInOrderRequest) obj;
        // Objects.equals treats two null fields as equal and a null against a non-null as unequal,
        // so one differing field is enough to return false.
        if (!Objects.equals(this.orderId, updateContactInOrderRequest.orderId) || !Objects.equals(this.lastName, updateContactInOrderRequest.lastName) || !Objects.equals(this.firstName, updateContactInOrderRequest.firstName) || !Objects.equals(this.contactId, updateContactInOrderRequest.contactId) || !Objects.equals(this.lang, updateContactInOrderRequest.lang) || !Objects.equals(this.patchContactBody, updateContactInOrderRequest.patchContactBody)) {
            z = false;
        }
        return z;
    }


    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal requests always share a hash; a null field
        // counts as zero inside Objects.hash.
        return Objects.hash(this.orderId, this.lastName, this.firstName, this.contactId, this.lang, this.patchContactBody);
    }
}
