/*
 * Builds the dialog's views in code: a title, a text field, and a results list that show rebuilds
 * on each text change. Airport entries are read from DataStore into airports each time the view is
 * created. A click on an entry returns it through pick and closes the dialog.
 */
package search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import datastore.DataStore
import app.search.state.toAirportList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Airport search: filters the stored airports (DataStore "airportList", `{"airports": [...]}` as the
 * search page stores it) by the typed text; the picked one goes back to the target fragment as the
 * extra "airport" ("CODE#City", as the search page's airport picker answers).
 */
class SearchDialogFragment : DialogFragment() {
    private var title = ""
    private var hint = ""
    private var emptyTitle = ""
    /**
     * Entries have the form "CODE#City"; only the part after '#' is displayed.
     */
    private val airports = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val results = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val query = EditText(context).apply { this.hint = this@SearchDialogFragment.hint }
        // Matching runs on the whole entry, so the code matches too: typing "xy" finds "XYZ#Lyon"
        // and shows "Lyon". Empty text matches every entry.
        fun show(text: String) {
            results.removeAllViews()
            val matches = airports.filter { it.contains(text, ignoreCase = true) }
            // This text also shows while airports is still empty.
            if (matches.isEmpty()) results.addView(TextView(context).apply { this.text = emptyTitle })
            matches.forEach { airport ->
                results.addView(TextView(context).apply {
                    // If an entry has no '#', substringAfter returns it whole.
                    this.text = airport.substringAfter('#')
                    setPadding(24, 24, 24, 24)
                    setOnClickListener { pick(airport) }
                })
            }
        }
        // A null or empty text, or a missing "airports" array, leaves the list empty. Entries are
        // only added to airports; they reach the screen at the next call to show.
        DataStore.store.load("airportList") { json ->
            if (!json.isNullOrEmpty()) toAirportList(JSONObject(json).optJSONArray("airports") ?: JSONArray()).forEach { airports.add(it.code + "#" + it.city) }
        }
        query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = show(s.toString())
        })
        // Fills the list before anything is typed.
        show("")
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(query)
            addView(results)
        }
    }

    private fun pick(airport: String) {
        // The request code is the one given with setTargetFragment. With no target fragment
        // nothing is delivered, yet the dialog still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("airport", airport))
        dismiss()
    }

    companion object {
        /** [airport] the current choice, [source] the field; the other arguments are the texts and the search modes, unused here. */
        @JvmStatic
        fun newInstance(
            airport: String, routes: Any?, source: String, title: String, hint: String, emptyTitle: String, emptyMessage: String,
            restricted: Boolean, nearby: Boolean, recent: Boolean, multiCity: Boolean,
        ) = SearchDialogFragment().also {
            // These values live only on the instance; onCreateView reads them.
            it.title = title
            it.hint = hint
            it.emptyTitle = emptyTitle
        }
    }
}
