package app.airports

/** An airport of the search pickers, as the airport list (DataStore `airportList`) holds it. */
class Airport(var code: String = "", var city: String = "", var name: String = "", var country: String = "",
              var currency: String = "")
