/*
 * Holds every field of a flight search, each with a default, so callers such as the profile's
 * redeem tile can build one setting only the fields they need. writeToParcel passes the whole
 * object to ParcelJson.write, and CREATOR comes from ParcelJson.creator for this class. Both
 * directions therefore depend on that helper, and no field is written individually here.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.search.model.AirportPair
import app.search.model.CabinData
import app.search.model.CalendarData
import app.search.model.FlexDates
import app.search.model.MultiCityOptions
import app.search.model.PaymentInfo
import app.search.model.TripTypes
import model.MultiCitySegment
import model.PaxData
import model.ParcelJson

/**
 * A flight search: what the search page fills, what a recent search stores (Gson, DataStore
 * `recent_search_data_key`) and what the chatbot and miles pages hand to the search page.
 */
class SearchData(
    var airports: AirportPair = AirportPair(),
    var cabinData: CabinData = CabinData(),
    var calendarData: CalendarData = CalendarData(),
    var tripTypes: TripTypes = TripTypes(),
    var paxData: PaxData = PaxData(),
    var multiCitySegments: ArrayList<MultiCitySegment> = ArrayList(),
    var multiCityOptions: MultiCityOptions = MultiCityOptions(),
    var flexDates: FlexDates = FlexDates(),
    var isCurrencyPreferenceChecked: Boolean = false,
    var paymentInfo: PaymentInfo = PaymentInfo(),
    var promoCode: String = "",
    var corporateCode: String = "",
    var currencyCode: String = "",
    var primaryText: String = "",
    var secondaryText: String = "",
    var recent: Boolean = false,
    var isSaved: Boolean = false,
    var isForRedeem: Boolean = false,
    var isB2E: Boolean = false
) : Parcelable {
    /**
     * No file descriptors are parcelled, so the flags are 0.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = ParcelJson.write(dest, this)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchData> = ParcelJson.creator(SearchData::class.java)
    }
}
