package statement

/** Fetches the member's miles statement between two yyyyMMddHHmm bounds. */
interface MilesDataSource {
    /** [callback] gets (true, the statement JSON) on success, (false, the error) otherwise. */
    fun fetch(userName: String, password: String, startDate: String, endDate: String, callback: (Boolean, String) -> Unit)
}
