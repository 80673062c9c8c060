/*
 * Describes one passenger-dialog row. The constructor replaces each null string with an empty one,
 * so every getter returns a non-null string. Only the checked flag can change after construction.
 * Parcelling, both writing and the CREATOR, is handed to ParcelJson.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** An information row of the passenger dialog: a pax type's info text, or an "info" category option. */
public class PaxInfoType implements Parcelable {
    public static final Parcelable.Creator<PaxInfoType> CREATOR = ParcelJson.creator(PaxInfoType.class);
    private String paxType;
    private String code;
    private String category;
    private String infoText;
    private boolean checked;

    /**
     * Null arguments become "" here, so callers such as the info toast never receive a null text.
     */
    public PaxInfoType(String paxType, String code, String category, String infoText, boolean checked) {
        this.paxType = paxType == null ? "" : paxType;
        this.code = code == null ? "" : code;
        this.category = category == null ? "" : category;
        this.infoText = infoText == null ? "" : infoText;
        this.checked = checked;
    }

    public String getPaxType() { return paxType; }
    /**
     * Returns the same field as getPaxType.
     */
    public String getType() { return paxType; }
    public String getCode() { return code; }
    /**
     * Returns the same field as getCategory.
     */
    public String category() { return category; }
    public String getCategory() { return category; }
    public String getInfoText() { return infoText; }
    public boolean isChecked() { return checked; }
    /**
     * This is the only setter.
     */
    public void setChecked(boolean checked) { this.checked = checked; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { ParcelJson.write(dest, this); }
}
