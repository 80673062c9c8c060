package model

import android.os.Parcel
import android.os.Parcelable

/** One flight of a multi-city search; [departureDate] is yyyyMMdd, [minDate] the earliest date it may take (ms). */
class MultiCitySegment(var origin: String = "", var destination: String = "", var departureDate: String = "",
                       var minDate: Long = 0L) : Parcelable {
    val date: String get() = departureDate

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = ParcelJson.write(dest, this)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MultiCitySegment> = ParcelJson.creator(MultiCitySegment::class.java)
    }
}
