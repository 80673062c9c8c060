package app.deals

import android.os.Parcel
import android.os.Parcelable
import model.ParcelJson
import java.util.Date

/** A fare deal the search page opens with ("customDealData"): its route, last date and trip types. */
class CustomDeal(var origin: String? = null, var destination: String? = null, var departureDate: Date? = null,
                 var tripTypes: ArrayList<String> = ArrayList()) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = ParcelJson.write(dest, this)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomDeal> = ParcelJson.creator(CustomDeal::class.java)
    }
}
