package state

import android.app.DatePickerDialog
import app.searchdata.fetchAirports
import datastore.DataStore
import model.SearchQuery
import org.json.JSONObject

/** The claim form's state: its fields, the claim being filled, the chosen airports and date. */
class ClaimViewModel {
    /** Texts stored in DataStore (e.g. "airportList"), read as the search page reads them. */
    class Cache {
        fun getList(key: String, callback: (ArrayList<Any?>) -> Unit, default: ArrayList<Any?>) = DataStore.store.read(key, callback, default)
    }

    class Repository {
        private val cache = Cache()
        fun getCache() = cache
    }

    private val repository = Repository()
    private val fields = ArrayList<JSONObject>()
    private var searchQuery = SearchQuery()
    private var draftSearchQuery = SearchQuery()
    private var datePickerDialog: DatePickerDialog? = null
    private var memberIdListener: ((String?) -> Unit)? = null
    private var defaultOrigin: String? = null
    private var defaultDestination: String? = null
    private var origin = ""
    private var destination = ""
    private var flightDate = ""

    init {
        // Before the book tab was ever opened the airports are fetched here, as the search page does.
        DataStore.load("airportRoutesMap") { if (it == null) fetchAirports() }
    }

    fun getRepository() = repository
    fun getFields() = fields

    /** [listener] builds the form for the signed-in member's card number, now and on each refresh. */
    fun setMemberIdListener(listener: (String?) -> Unit) {
        memberIdListener = listener
        refresh()
    }

    fun refresh() = ProfileService().load { profile -> memberIdListener?.invoke(profile?.frequentFlyerNumber) }

    fun getSearchQuery() = searchQuery
    fun setSearchQuery(query: SearchQuery) { searchQuery = query }
    fun setDraftSearchQuery(query: SearchQuery) { draftSearchQuery = query }
    fun getDatePickerDialog() = datePickerDialog!!
    fun setDatePickerDialog(dialog: DatePickerDialog) { datePickerDialog = dialog }
    fun setDefaultOrigin(code: String) { defaultOrigin = code }
    fun setDefaultDestination(code: String) { defaultDestination = code }
    /** What the origin search is handed: the chosen airport, else the cached airport list text. */
    fun getOriginCode() = origin.ifEmpty { defaultOrigin.orEmpty() }
    fun getDestinationCode() = destination.ifEmpty { defaultDestination.orEmpty() }
    fun getOrigin() = origin
    fun setOrigin(code: String) { origin = code }
    fun getDestination() = destination
    fun setDestination(code: String) { destination = code }
    fun getFlightDate() = flightDate
    fun setFlightDate(date: String) { flightDate = date }

    /** Forgets the queries built from the form; the airports and date stay with the fields that show them. */
    fun clearSession() {
        searchQuery = SearchQuery()
        draftSearchQuery = SearchQuery()
    }
}
