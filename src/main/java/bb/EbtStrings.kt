package bb

import app.R

/** Texts of the bag-tag registration screen. */
object EbtStrings {
    @JvmField val DEVICE_FOUND = R.string.ebt_device_found
    @JvmField val CONNECTING = R.string.ebt_connecting
    @JvmField val UPDATING = R.string.ebt_updating
    @JvmField val VERIFYING = R.string.ebt_verifying
    @JvmField val SUCCESS = R.string.ebt_success
    @JvmField val ERROR = R.string.ebt_error
    @JvmField val TRY_AGAIN_HINT = R.string.ebt_try_again_hint
}

/** Result images of the bag-tag registration screen. */
object EbtDrawables {
    @JvmField val SUCCESS = R.drawable.ic_ebt_success
    @JvmField val ERROR = R.drawable.ic_ebt_error
}
