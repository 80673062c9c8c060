/*
 * Holds one passenger type's row of the passenger dialog: its count, the flags that enable or
 * disable the counter's buttons, and a list of document rows. The main constructor turns null
 * strings into empty text and copies the document list, and the mask constructor maps Kotlin-style
 * default bits onto it. copy builds a deep copy, including the four flags the constructor does not
 * take. The object is parcelled as JSON through ParcelJson, so all of its fields are written.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A passenger type of the search (ADT, CHD, INF, UNN, or a concession such as STU or SRC) with its
 * count, its counter state in the passenger dialog and, for unaccompanied minors, one document row
 * (birth date) per traveller. The search page calls it PaxType.
 */
public class ConcessionPax implements Parcelable {
    public static final Parcelable.Creator<ConcessionPax> CREATOR = ParcelJson.creator(ConcessionPax.class);
    private String type;
    private String title;
    private String description;
    private int count;
    private boolean selected;
    private boolean primary;
    /**
     * A null reason passed to the setter stays null, unlike in the constructor.
     */
    private String restrictionReason;
    private boolean plusDisabled;
    private boolean plusRestricted;
    private boolean minusDisabled;
    private boolean counterDisabled;
    private ArrayList<DocumentItem> documents;
    /**
     * These four flags are not constructor arguments. They start false and are carried over only
     * by copy and by the JSON parcel.
     */
    private boolean concession;
    private boolean restricted;
    private boolean expanded;
    private boolean highlighted;

    /**
     * Null strings become empty text, never null, and the documents are copied into a fresh list,
     * so later changes to the caller's list do not reach this object.
     */
    public ConcessionPax(String type, String title, String description, int count, boolean selected, boolean primary,
                         String restrictionReason, boolean plusDisabled, boolean plusRestricted, boolean minusDisabled,
                         boolean counterDisabled, List<DocumentItem> documents) {
        this.type = type == null ? "" : type;
        this.title = title == null ? "" : title;
        this.description = description == null ? "" : description;
        this.count = count;
        this.selected = selected;
        this.primary = primary;
        this.restrictionReason = restrictionReason == null ? "" : restrictionReason;
        this.plusDisabled = plusDisabled;
        this.plusRestricted = plusRestricted;
        this.minusDisabled = minusDisabled;
        this.counterDisabled = counterDisabled;
        this.documents = documents == null ? new ArrayList<>() : new ArrayList<>(documents);
    }

    /** Kotlin-default form: every argument whose bit is set in [mask] takes its default. */
    public ConcessionPax(String type, String title, String description, int count, boolean selected, boolean primary,
                         String restrictionReason, boolean plusDisabled, boolean plusRestricted, boolean minusDisabled,
                         boolean counterDisabled, List<DocumentItem> documents, int mask, Object marker) {
        // Example: mask 2056 sets bits 8 and 2048, so count becomes 0 and documents an empty list,
        // while the other arguments pass through unchanged; a set boolean bit forces that flag to
        // false.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? 0 : count, (mask & 16) == 0 && selected, (mask & 32) == 0 && primary,
                (mask & 64) != 0 ? null : restrictionReason, (mask & 128) == 0 && plusDisabled,
                (mask & 256) == 0 && plusRestricted, (mask & 512) == 0 && minusDisabled,
                (mask & 1024) == 0 && counterDisabled, (mask & 2048) != 0 ? null : documents);
    }

    /**
     * getType, getCode and typeCode all return the same field.
     */
    public String getType() { return type; }
    public String getCode() { return type; }
    public String typeCode() { return type; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public int getCount() { return count; }
    public int count() { return count; }
    /**
     * Any int is stored; nothing here keeps the count in step with the number of document rows.
     */
    public void setCount(int count) { this.count = count; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isPrimary() { return primary; }
    public void setPrimary(boolean primary) { this.primary = primary; }
    public String getRestrictionReason() { return restrictionReason; }
    public void setRestrictionReason(String restrictionReason) { this.restrictionReason = restrictionReason; }
    public boolean isPlusDisabled() { return plusDisabled; }
    public void setPlusDisabled(boolean plusDisabled) { this.plusDisabled = plusDisabled; }
    public boolean isPlusRestricted() { return plusRestricted; }
    public void setPlusRestricted(boolean plusRestricted) { this.plusRestricted = plusRestricted; }
    public boolean isMinusDisabled() { return minusDisabled; }
    public void setMinusDisabled(boolean minusDisabled) { this.minusDisabled = minusDisabled; }
    public boolean isCounterDisabled() { return counterDisabled; }
    public void setCounterDisabled(boolean counterDisabled) { this.counterDisabled = counterDisabled; }
    /**
     * These three return the live list, not a copy, so adding or removing rows through them
     * changes this passenger type.
     */
    public List<DocumentItem> getDocuments() { return documents; }
    public List<DocumentItem> details() { return documents; }
    public List<DocumentItem> getTravellers() { return documents; }
    public boolean isConcession() { return concession; }
    public void setConcession(boolean concession) { this.concession = concession; }
    public boolean isRestricted() { return restricted; }
    public void setRestricted(boolean restricted) { this.restricted = restricted; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public boolean isHighlighted() { return highlighted; }
    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }

    /** A copy with its own document list. */
    public ConcessionPax copy() {
        // Passing null makes the constructor start an empty list, which the loop fills with new
        // DocumentItem objects, so editing a birth date in the copy leaves the original alone.
        ConcessionPax copy = new ConcessionPax(type, title, description, count, selected, primary, restrictionReason,
                plusDisabled, plusRestricted, minusDisabled, counterDisabled, null);
        for (DocumentItem document : documents) {
            copy.documents.add(new DocumentItem(document.getDateOfBirth(), document.getType()));
        }
        copy.concession = concession;
        copy.restricted = restricted;
        copy.expanded = expanded;
        copy.highlighted = highlighted;
        return copy;
    }

    /**
     * Another name for copy, with the same deep-copy result.
     */
    public ConcessionPax duplicate() { return copy(); }

    @Override public int describeContents() { return 0; }
    /**
     * Writes the object as a single JSON string, which CREATOR turns back into a new instance.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { ParcelJson.write(dest, this); }
}
