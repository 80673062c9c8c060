package o7

/** How a captured booking was paid. */
class PaymentDetails(val type: String = "")
