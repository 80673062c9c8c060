/*
 * Lets a class parcel itself as one JSON string. write serialises a value with a shared Gson into
 * one string, and creator(type) reads that string back into a new instance of type.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** Parcels the search models as their JSON (the same form the recent-search list is stored in). */
public final class ParcelJson {
    private static final Gson GSON = new Gson();

    private ParcelJson() {
    }

    public static void write(Parcel parcel, Object value) {
        parcel.writeString(GSON.toJson(value));
    }

    public static <T> Parcelable.Creator<T> creator(final Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return GSON.fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Reflection builds an array of the real element type, which the erased generic
                // type could not do.
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
