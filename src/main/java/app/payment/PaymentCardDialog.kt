package app.payment

import app.cabin.ChoiceDialog
import app.search.model.PaymentCard
import config.RemoteConfig
import tracking.ScreenTracker

/** The payment card of the market (each card's staticString is a translation key); answers "payments_selection_key". */
class PaymentCardDialog : ChoiceDialog() {
    override val resultKey = "payments_selection_key"
    override val screenTag = "payments_dialog"

    companion object {
        @JvmStatic
        fun newInstance(cards: ArrayList<PaymentCard>, selection: Int, tracker: ScreenTracker?) =
            PaymentCardDialog().run { withChoices(cards.map { RemoteConfig.getTranslation(it.staticString) }, selection, tracker) }
    }
}
