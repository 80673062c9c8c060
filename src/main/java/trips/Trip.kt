package trips

/** A trip; for now only the booking reference and passenger name that push tracking reads. */
class Trip @JvmOverloads constructor(
    var pnr: String? = null,
    var lastName: String? = null,
    var firstName: String? = null
)
