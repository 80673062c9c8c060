package app.model

/** A month of the miles statement ("January", "2026"). */
data class MonthYear(val month: String?, val year: String?)

/** A day of the miles statement, as shown in the list ("15 Jan 2026"). */
data class ActivityDate(val date: String?)

/** One miles activity: what it was, its description, the points (signed) and their kind. */
data class MilesActivity(
    val activity: String?,
    val definition: String?,
    val milePoints: String?,
    val milePointsType: String?,
)

/** A company the claim form offers, by its name. */
data class CompanyItem(val companyId: String?)
