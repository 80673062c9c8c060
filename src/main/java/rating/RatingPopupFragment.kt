/*
 * Shows a two-button rating prompt whose texts come from the remote translator, and turns the
 * chosen button into a navigation event on the app store. onCreateDialog builds the dialog, and
 * each button click calls answer, which dispatches the event from the hosting activity.
 */
package rating

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import actions.NavigationEvent
import app.store.AppStoreHolder
import config.RemoteConfig
import java.lang.ref.WeakReference

/** Asks the user to rate the app: rating it opens the store (POSITIVE_RATING), declining opens the feedback page (NEGATIVE_RATING). */
class RatingPopupFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(RemoteConfig.translator.translate("tx_merciapps_rating_popup"))
        .setPositiveButton(RemoteConfig.translator.translate("tx_merciapps_rating_positive")) { _, _ -> answer("POSITIVE_RATING") }
        .setNegativeButton(RemoteConfig.translator.translate("tx_merciapps_rating_negative")) { _, _ -> answer("NEGATIVE_RATING") }
        .create()

    /**
     * The host must be an AppCompatActivity, or the cast throws. The activity is passed in a
     * WeakReference, so the event does not keep it from being collected.
     */
    private fun answer(destination: String) =
        AppStoreHolder.getAppStore().dispatch(NavigationEvent("RATING_POPUP", destination, WeakReference(requireActivity() as AppCompatActivity)))

    /**
     * Uses the fixed tag "rating", by which the fragment manager can find the dialog again.
     */
    fun show(manager: FragmentManager) = show(manager, "rating")

    companion object {
        fun create(activity: Activity) = RatingPopupFragment()
    }
}
