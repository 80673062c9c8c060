/*
 * Holds an error's numeric id, localized message and severity, all set in the constructor.
 * Intrinsics checks there reject a null message or severity. Equality, hash code and text form all
 * use the three values.
 */
package model.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObject {
    private String localizedMessage;
    private int errorId;
    private String severity;

    public ErrorObject(int id, String localizedMessage, String severity) {
        Intrinsics.checkNotNullParameter(localizedMessage, "localizedMessage");
        Intrinsics.checkNotNullParameter(severity, "severity");
        this.errorId = id;
        this.localizedMessage = localizedMessage;
        this.severity = severity;
    }

    public final String getMessage() {
        return this.localizedMessage;
    }

    public final String getLocalizedMessage() {
        return this.localizedMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorObject)) {
            return false;
        }
        ErrorObject errorObject = (ErrorObject) other;
        if (this.errorId != errorObject.errorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localizedMessage, errorObject.localizedMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.severity, errorObject.severity);
    }

    @Override
    public int hashCode() {
        // The multiplier of 31 folds the three values in order, e.g. id 2, message hash 5 and
        // severity hash 7 give (2*31+5)*31+7 = 2084. The constructor's null checks keep both
        // hashCode calls from meeting null.
        return (this.errorId * 31 + this.localizedMessage.hashCode()) * 31 + this.severity.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorObject(id=" + this.errorId + ", localizedMessage=" + this.localizedMessage + ", severity=" + this.severity + ")";
    }
}
