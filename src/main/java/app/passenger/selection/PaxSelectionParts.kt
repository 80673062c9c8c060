package app.passenger.selection

import model.ConcessionPax

/** Told when the concession switch is turned or a concession type is picked. */
interface PaxSelectionListener {
    fun onConcessionToggled(isConcession: Boolean)
    fun onPaxIndexSelected(index: Int)
}

/** Told when an information option (e.g. a restriction such as travelling with a companion) is switched. */
interface PaxInfoListener {
    fun onInfoTypeChanged(id: String, isRestricted: Boolean)
}

object PaxListUtils {
    /** Copies of each pax, so the dialog edits its own objects until Done. */
    @JvmStatic
    fun copyList(list: ArrayList<ConcessionPax>): ArrayList<ConcessionPax> = list.mapTo(ArrayList()) { it.copy() }
}
