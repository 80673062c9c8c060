package app.promo

import datastore.DataStore

/** The promo code kept for the booking flow (DataStore `promoCode`). */
object PromoCodeStore {
    @JvmStatic fun getInstance(): PromoCodeStore = this

    fun clear(callback: () -> Unit) = DataStore.clear("promoCode", callback)
}
