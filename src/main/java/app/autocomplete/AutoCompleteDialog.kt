/*
 * Builds an airport picker dialog in code. newInstance packs the airports as JSON array text, the
 * favourites text and the labels into the arguments. onCreate parses them back with favourites
 * moved to the front, and onCreateView builds the layout and shows the full list. Each edit of the
 * search field reruns filter. A tap looks up its row in shown and returns that airport to the
 * target fragment before dismissing.
 */
package app.autocomplete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.R
import app.airports.Airport
import app.search.state.toAirportList
import c3.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The airport picker: the airports of an airport list text (`{"airports": [...]}`) or of a given
 * list, narrowed as the user types (code, city or name), favourites (`{"array": [codes]}`) first.
 * A pick goes to the target fragment's onActivityResult as extra "airport" = "CODE#City".
 */
class AutoCompleteDialog : DialogFragment() {
    private var airports: List<Airport> = emptyList()
    /**
     * Holds the airports currently in the list, in adapter order. The click listener indexes it by
     * position, so it must be replaced together with the adapter, as filter does.
     */
    private var shown: List<Airport> = emptyList()
    lateinit var airportListView: ListView
    lateinit var searchInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing or malformed airports argument becomes an empty JSONArray instead of an
        // exception, giving an empty picker.
        val all = toAirportList(runCatching { JSONArray(args.getString(AIRPORTS)) }.getOrNull() ?: JSONArray())
        // Favourites are read only when hasFavourites is set. Any parse failure, including a
        // missing "array" key, gives no favourites instead of an error.
        val favourites = if (args.getBoolean(HAS_FAVOURITES)) runCatching {
            JSONObject(args.getString(FAVOURITES).orEmpty()).getJSONArray("array").let { a -> (0 until a.length()).map { a.getString(it) } }
        }.getOrNull().orEmpty() else emptyList()
        // sortedBy is stable, so the order is kept within each group. For example, [A, B, C] with
        // B a favourite becomes [B, A, C].
        airports = all.sortedBy { if (it.code in favourites) 0 else 1 }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = args.getString(TITLE) })
        searchInput = EditText(context).apply { id = R.id.autoCompleteInput; hint = args.getString(HINT) }
        root.addView(searchInput)
        // The ListView shows this view in its place while nothing matches. It must also be added
        // to the layout, since setting emptyView only toggles its visibility.
        val empty = TextView(context).apply { text = args.getString(EMPTY_TITLE) + "\n" + args.getString(EMPTY_DESC) }
        airportListView = ListView(context).apply { id = R.id.autoCompleteList; emptyView = empty }
        root.addView(airportListView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(empty)
        airportListView.setOnItemClickListener { _, _, position, _ -> pick(shown[position]) }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter(s.toString())
        })
        filter("")
        return root
    }

    private fun filter(text: String) {
        // The trimmed query matches as a case-insensitive substring of code, city or name, and a
        // blank query keeps every airport. For example, " lhr " trims to "lhr" and matches code
        // LHR.
        val query = text.trim()
        shown = airports.filter { query.isEmpty() || listOf(it.code, it.city, it.name).any { part -> part.contains(query, ignoreCase = true) } }
        // Rows read "CODE  City - Name", with two spaces after the code; " - Name" is dropped when
        // the name is empty.
        airportListView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            shown.map { "${it.code}  ${it.city}" + if (it.name.isEmpty()) "" else " - ${it.name}" })
    }

    private fun pick(airport: Airport) {
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("airport", airport.code + "#" + airport.city))
        dismiss()
    }

    companion object {
        private const val AIRPORTS = "airports"
        private const val FAVOURITES = "favourites"
        private const val HAS_FAVOURITES = "hasFavourites"
        private const val TITLE = "title"
        private const val HINT = "hint"
        private const val EMPTY_TITLE = "emptyTitle"
        private const val EMPTY_DESC = "emptyDesc"

        /** [airportJson] is an airport list text; a non-null [airportList] is used instead. */
        fun newInstance(airportJson: String, favourites: String?, type: String, title: String, hint: String, emptyTitle: String,
                        emptyDesc: String, showAll: Boolean, hasFavourites: Boolean, geoLocation: Boolean, routeRestriction: Boolean,
                        airportList: ArrayList<Airport>? = null): AutoCompleteDialog = AutoCompleteDialog().apply {
            // A non-null airportList is converted with JsonUtils.toJson and airportJson is then
            // ignored. Otherwise only the "airports" array of airportJson is kept, and unparsable
            // text or a missing array falls back to "[]".
            val airports = if (airportList != null) JsonUtils.toJson(airportList)
                else runCatching { JSONObject(airportJson).optJSONArray("airports")?.toString() }.getOrNull() ?: "[]"
            arguments = Bundle().apply {
                putString(AIRPORTS, airports)
                putString(FAVOURITES, favourites)
                putBoolean(HAS_FAVOURITES, hasFavourites)
                putString(TITLE, title)
                putString(HINT, hint)
                putString(EMPTY_TITLE, emptyTitle)
                putString(EMPTY_DESC, emptyDesc)
            }
        }
    }
}
