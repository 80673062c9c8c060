/*
 * Shows the given companies in a list inside a dialog; tapping one sends its id to the target
 * fragment's onActivityResult and closes the dialog.
 */
package app.profile3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CompanyItem
import app.ui2.CompanyListAdapter
import tracking.ScreenTracker

/** Lists the claim's companies; the picked one goes back to the target fragment as "selection_key". */
class CompanyDialogFragment : DialogFragment() {
    /**
     * Filled only by newInstance and not kept in arguments, so a dialog recreated by the system
     * starts with an empty list and no tracker.
     */
    private var companies = ArrayList<CompanyItem>()
    private var tracker: ScreenTracker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The result is delivered by calling the target's onActivityResult directly with
            // RESULT_OK; with no target fragment the pick only closes the dialog.
            adapter = CompanyListAdapter(context, companies) { companyId ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("selection_key", companyId))
                dismiss()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker?.trackScreen("COMPANY_SELECTION")
    }

    companion object {
        @JvmStatic
        fun newInstance(companies: ArrayList<CompanyItem>, screenTracker: ScreenTracker?) = CompanyDialogFragment().also {
            it.companies = companies
            it.tracker = screenTracker
        }
    }
}
