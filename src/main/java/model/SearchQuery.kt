package model

/** A missing-miles claim as the claim form fills it. */
data class SearchQuery(
    var firstName: String = "",
    var lastName: String = "",
    var pnr: String = "",
    var flightNumber: String = "",
    var ticketNumber: String = "",
    var memberId: String = "",
    var origin: String = "",
    var destination: String = "",
    var flightDate: String = "",
    var cabinClass: String = "",
    var company: String = "",
    var bookingClass: String = "",
)
