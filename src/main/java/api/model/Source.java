package api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * This is a public class named "Source" that implements the "Serializable" interface. The class has two private instance variables named "pointer" and "parameter" that are marked with the "@SerializedName" annotation, which carries the name of each property.
 * The class has getter and setter methods for each instance variable. It also has an "equals" method that compares two Source objects for equality, based on the values of their "pointer" and "parameter" fields. The "hashCode" method generates a hash code based on the values of the "pointer" and "parameter" fields. The "toString" method returns a string representation of the object. Finally, the "toIndentedString" method is a utility method used to generate indented strings.
 */
public class Source implements Serializable {
    /**
     * Fixed at 1, so under Java serialization rules adding or removing fields keeps older
     * serialized forms readable, with missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("pointer")
    private String pointer = null;

    @SerializedName("parameter")
    private String parameter = null;

    /**
     * Fluent setter that returns this, so calls chain, e.g. new Source().pointer(a).parameter(b).
     */
    public Source parameter(String str) {
        this.parameter = str;
        return this;
    }

    public Source pointer(String str) {
        this.pointer = str;
        return this;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setPointer(String str) {
        this.pointer = str;
    }

    public String getParameter() {
        return this.parameter;
    }

    public String getPointer() {
        return this.pointer;
    }

    @Override
    public String toString() {
        return "class Source {\n    pointer: " + toIndentedString(this.pointer) + "\n    parameter: " + toIndentedString(this.parameter) + "\n}";
    }

    /**
     * Null prints as "null". Otherwise every line break gets four spaces after it so a multi-line
     * value stays nested, e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Exact class match, not instanceof, so a subclass instance never equals a Source.
        if (obj == null || Source.class != obj.getClass()) {
            return false;
        }
        Source source = (Source) obj;
        // Objects.equals treats two null fields as equal, so two fresh instances compare equal.
        if (!Objects.equals(this.pointer, source.pointer) || !Objects.equals(this.parameter, source.parameter)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects share a hash code.
        return Objects.hash(this.pointer, this.parameter);
    }
}
