/*
 * Specialises ChoiceDialog with its own result key and screen tag. newInstance offers the payment
 * options by name, selects the given index and passes the tracker on.
 */
package app.miles

import app.cabin.ChoiceDialog
import app.search.model.PaymentOption
import tracking.ScreenTracker

/** Cash, miles or cash-and-miles for the search; answers "miles_cash_selection_key". */
class MilesCashDialog : ChoiceDialog() {
    override val resultKey = "miles_cash_selection_key"
    override val screenTag = "miles_and_cash_dialog"

    companion object {
        @JvmStatic
        fun newInstance(options: ArrayList<PaymentOption>, selection: Int, tracker: ScreenTracker?) =
            MilesCashDialog().run { withChoices(options.map { it.name }, selection, tracker) }
    }
}
