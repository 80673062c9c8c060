package app.cabin

import app.search.model.Cabin
import model.ConcessionPax
import tracking.ScreenTracker

/** The cabin choice of the search page (the cabins' names); answers "selection_key". */
class CabinDialog : ChoiceDialog() {
    override val resultKey = "selection_key"
    override val screenTag = "cabin_dialog"

    companion object {
        @JvmStatic
        fun newInstance(cabins: ArrayList<Cabin>, paxTypes: ArrayList<ConcessionPax>, selection: Int, tracker: ScreenTracker?) =
            CabinDialog().run { withChoices(cabins.map { it.name }, selection, tracker) }
    }
}
