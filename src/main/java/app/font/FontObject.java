/*
 * Mutable holder for a font's name, typeface and size, with equality, hashing and toString based
 * on all three fields. Any omitted value defaults to "" or 0.
 */
package app.font;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontObject {
    private String name;
    private String typeface;
    private int size;

    public FontObject() {
        // Mask 7 is binary 111, so all three defaults apply and the object holds "", "" and 0.
        this(null, null, 0, 7, null);
    }

    public FontObject(String str, String str2, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 discards the matching argument in favour of a default: 1 is name, 2
        // is typeface, 4 is size. Example: mask 4 keeps name and typeface and sets size to 0.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? 0 : i);
    }

    public FontObject(String name, String typeface, int size) {
        // Null name and typeface are rejected here and in the setters, which lets hashCode call
        // hashCode on them without null checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.name = name;
        this.typeface = typeface;
        this.size = size;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypeface() {
        return this.typeface;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setTypeface(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.typeface = str;
    }

    public final void setSize(int i) {
        this.size = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontObject)) {
            return false;
        }
        FontObject fontObject = (FontObject) other;
        if (!Intrinsics.areEqual(this.name, fontObject.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeface, fontObject.typeface)) {
            return false;
        }
        return this.size == fontObject.size;
    }

    @Override
    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.typeface.hashCode()) * 31) + Integer.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "FontObject(name=" + this.name + ", typeface=" + this.typeface + ", size=" + this.size + ')';
    }
}
