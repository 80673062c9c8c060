/*
 * Carries a boarding pass between screens as a Parcelable by writing all 32 fields as strings in
 * constructor order and reading them back in that same order. The two airport getters only rename
 * sourceAirport and destinationAirport and are not parcelled. Adding, removing or reordering a
 * constructor field means changing values(), the array size in createFromParcel and its
 * constructor call together, or the fields shift into each other.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * One passenger's mobile boarding pass for one flight, as stored (JSON, these field names) under
 * DataStore `DB_SSCI_BOARDINGPASS` and handed to the boarding-pass screen as `boardingPassData`.
 * [departureDate] is "ddMMMyyyy HHmm", [boardingTime] "yyyy-MM-dd'T'HH:mm:ss", [barcode] a Base64
 * image, [bcbp] the bar-coded boarding pass text, [ssrSkElements] and [vouchers] comma-joined lists.
 */
data class BoardingPassDetails(
    val departureDate: String? = null,
    val sourceCity: String? = null,
    val destinationCity: String? = null,
    val sourceAirport: String? = null,
    val destinationAirport: String? = null,
    val flightNumber: String? = null,
    val terminal: String? = null,
    val gate: String? = null,
    val seat: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val boardingTime: String? = null,
    val barcode: String? = null,
    val eTicketNumber: String? = null,
    val sequenceNumber: String? = null,
    val frequentFlyerNumber: String? = null,
    val pnr: String? = null,
    val boardingGroup: String? = null,
    val operatingCarrierCode: String? = null,
    val operatingCarrierName: String? = null,
    val cabin: String? = null,
    val cabinCode: String? = null,
    val priority: String? = null,
    val frequentFlyerAirline: String? = null,
    val frequentFlyerProgram: String? = null,
    val frequentFlyerTier: String? = null,
    val frequentFlyerTierCode: String? = null,
    val bookingClass: String? = null,
    val additionalText: String? = null,
    val ssrSkElements: String? = null,
    val vouchers: String? = null,
    val bcbp: String? = null
) : Parcelable {

    /** The screen header's spellings of the route's airports. */
    val departureAirport: String? get() = sourceAirport
    val arrivalAirport: String? get() = destinationAirport

    /**
     * The order here must match the constructor's, because createFromParcel passes the values it
     * reads by position.
     */
    private fun values() = listOf(
        departureDate, sourceCity, destinationCity, sourceAirport, destinationAirport, flightNumber, terminal, gate,
        seat, firstName, lastName, boardingTime, barcode, eTicketNumber, sequenceNumber, frequentFlyerNumber, pnr,
        boardingGroup, operatingCarrierCode, operatingCarrierName, cabin, cabinCode, priority, frequentFlyerAirline,
        frequentFlyerProgram, frequentFlyerTier, frequentFlyerTierCode, bookingClass, additionalText, ssrSkElements,
        vouchers, bcbp
    )

    /**
     * Null fields round-trip as null, since Parcel writes and reads a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = values().forEach { dest.writeString(it) }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoardingPassDetails> {
            override fun createFromParcel(source: Parcel): BoardingPassDetails {
                // Reads exactly 32 strings; a parcel written with a different field count would
                // misalign every later value.
                val v = Array(32) { source.readString() }
                return BoardingPassDetails(
                    v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
                    v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31]
                )
            }

            // Gives the typed array that Parcel needs for lists and arrays of passes.
            override fun newArray(size: Int) = arrayOfNulls<BoardingPassDetails>(size)
        }
    }
}
