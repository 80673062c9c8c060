package app.boardingpass

/** A passenger's stored boarding pass (DataStore DB_SSCI_BOARDINGPASS holds a JSON list of them). */
typealias PassengerInfo = model.BoardingPassDetails
