package state

import android.app.DatePickerDialog
import c3.JsonUtils
import datastore.DataStore
import model.SearchQuery
import org.json.JSONObject

/** The claim form's state: its fields, the claim being filled, the chosen airports and date. */
class ClaimViewModel {
    /** Lists stored in DataStore (e.g. "airportList", a JSON array). */
    class Cache {
        fun getList(key: String, callback: (ArrayList<Any?>) -> Unit, default: ArrayList<Any?>) = DataStore.store.load(key) { json ->
            callback(if (json.isNullOrEmpty()) default else ArrayList(JsonUtils.gson.fromJson(json, ArrayList::class.java).map { it }))
        }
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
    /** The airport the origin search starts from: the chosen one, else the first known airport. */
    fun getOriginCode() = origin.ifEmpty { defaultOrigin.orEmpty() }
    fun getDestinationCode() = destination.ifEmpty { defaultDestination.orEmpty() }
    fun getOrigin() = origin
    fun setOrigin(code: String) { origin = code }
    fun getDestination() = destination
    fun setDestination(code: String) { destination = code }
    fun getFlightDate() = flightDate
    fun setFlightDate(date: String) { flightDate = date }

    /** Forgets the claim in progress. */
    fun clearSession() {
        searchQuery = SearchQuery()
        draftSearchQuery = SearchQuery()
        origin = ""
        destination = ""
        flightDate = ""
    }
}
