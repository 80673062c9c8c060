/*
 * Collects string resource ids as constants.
 */
package resources;

import app.R;

/** String resources the screens name. */
public final class TextIds {
    /**
     * EnrollStateHandler appends this to the labels of mandatory enrolment fields.
     */
    public static final int mandatoryMarker = R.string.mandatory_marker;
    public static final int fallbackLabel = R.string.fallback_label;
    public static final int DOCUMENT_NAME = R.string.document_name;

    private TextIds() {}
}
