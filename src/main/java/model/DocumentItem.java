package model;

import android.os.Parcel;
import android.os.Parcelable;

/** One traveller's document row of a passenger type (an unaccompanied minor's birth date, dd/MM/yyyy). */
public class DocumentItem implements Parcelable {
    public static final Parcelable.Creator<DocumentItem> CREATOR = ParcelJson.creator(DocumentItem.class);
    private String dateOfBirth;
    private String type;

    public DocumentItem(String dateOfBirth, String type) {
        this.dateOfBirth = dateOfBirth == null ? "" : dateOfBirth;
        this.type = type == null ? "DOB" : type;
    }

    /** Kotlin-default form: bit 2 leaves [type] at its default. */
    public DocumentItem(String dateOfBirth, String type, int mask, Object marker) {
        this(dateOfBirth, (mask & 2) != 0 ? null : type);
    }

    public String getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(String dateOfBirth) { this.dateOfBirth = dateOfBirth; }
    public String value() { return dateOfBirth; }
    public String getType() { return type; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { ParcelJson.write(dest, this); }
}
