package rating

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import config.RemoteConfig

/** Asks the user to rate the app. */
class RatingPopupFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(RemoteConfig.translator.translate("tx_merciapps_rating_popup"))
        .setPositiveButton(RemoteConfig.translator.translate("tx_merci_awd_ok"), null)
        .create()

    fun show(manager: FragmentManager) = show(manager, "rating")

    companion object {
        fun create(activity: Activity) = RatingPopupFragment()
    }
}
