package availability

import model.CardInfo
import model.MultiCitySegment
import model.PaxData

/**
 * What a flight search sends to the booking pages: the itinerary (dates in ms, [timeZone] the
 * zone they are read in), cabin or fare family, passengers, codes, and the availability answer's
 * site, external id and results page ([baseUrl], [pagePath], [language]).
 */
class AvailabilityData(
    val tripType: String = "R",
    val depCode: String = "",
    val arrCode: String = "",
    val departureDate: Long = 0L,
    val returnDate: Long = 0L,
    val multiCityList: ArrayList<MultiCitySegment> = ArrayList(),
    val timeZone: String = "GMT",
    val isFlexibleDates: Boolean = false,
    val dateRangeValue: String = "0",
    val isSearchByCabin: Boolean = false,
    val defaultCFF: String = "",
    val cabinCode: String = "",
    val defaultCabin: String = "",
    val paxData: PaxData = PaxData(),
    val isCompanionFare: Boolean = false,
    val promoCode: String = "",
    val corporateCode: String = "",
    val preferredCurrency: String = "",
    val cardData: CardInfo = CardInfo(),
    val locale: String = "",
    val country: String = "",
    val language: String = "",
    val site: String = "",
    val externalId: String = "",
    val baseUrl: String = "",
    val pagePath: String = ""
)
