/*
 * Gives subclasses a list dialog driven by its arguments bundle. withChoices stores the labels and
 * selection there and sets the tracker. onCreateView reads them back to build one text row per
 * label, and choose reports the tapped index and dismisses. Subclasses supply only the result key
 * and screen tag.
 */
package app.cabin

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import tracking.ScreenTracker

/**
 * A dialog listing its "labels" argument with the current [selection] in bold. A tap hands the tapped
 * index to the target fragment under [resultKey] (onActivityResult with the target request code and
 * RESULT_OK) and closes the dialog.
 */
abstract class ChoiceDialog : DialogFragment() {
    /**
     * Kept in a field, not in the bundle, so it is null again after the dialog is recreated from
     * saved state.
     */
    protected var tracker: ScreenTracker? = null
    private val labels: List<String> get() = arguments?.getStringArrayList("labels") ?: arrayListOf()
    protected abstract val resultKey: String
    protected abstract val screenTag: String

    /**
     * With no arguments or no "selection" key this is 0, so the first row shows bold.
     */
    private val selection: Int get() = arguments?.getInt("selection") ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        labels.forEachIndexed { index, label ->
            list.addView(TextView(requireContext()).apply {
                text = label
                // Descriptions run screenTag_0, screenTag_1 and so on in label order; for example,
                // cabin_dialog_2 is the third cabin row.
                contentDescription = "${screenTag}_$index"
                setPadding(48, 36, 48, 36)
                setTypeface(null, if (index == selection) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { choose(index) }
            })
        }
        tracker?.onScreenViewCreated(screenTag)
        return list
    }

    private fun choose(index: Int) {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(resultKey, index))
        dismiss()
    }

    protected fun <T : ChoiceDialog> T.withChoices(labels: List<String>, selection: Int, tracker: ScreenTracker?): T = apply {
        this.tracker = tracker
        arguments = Bundle().apply {
            putStringArrayList("labels", ArrayList(labels))
            putInt("selection", selection)
        }
    }
}
