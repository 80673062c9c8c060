package model

import android.os.Parcel
import android.os.Parcelable

/**
 * The passengers of a search: the pax types with their counts, the dialog's info rows and the
 * concession types. [summary] is the count the passenger selector shows.
 */
class PaxData(count: String = "1", var classType: String = "", var cabinCode: String = "") : Parcelable {
    var paxTypes: ArrayList<ConcessionPax> = ArrayList()
    var paxInfoTypes: ArrayList<PaxInfoType> = ArrayList()
    var concessionPaxTypes: ArrayList<ConcessionPax> = ArrayList()
    var summary: String = count
        private set

    /** Travellers over every pax type. */
    val totalCount: Int get() = paxTypes.sumOf { it.count }

    fun updateCount(count: String) {
        summary = count
    }

    fun getConcessionPaxList(): ArrayList<ConcessionPax> = concessionPaxTypes
    fun getPaxInfoList(): ArrayList<PaxInfoType> = paxInfoTypes

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = ParcelJson.write(dest, this)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaxData> = ParcelJson.creator(PaxData::class.java)
    }
}
