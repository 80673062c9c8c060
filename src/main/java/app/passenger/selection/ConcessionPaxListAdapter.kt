package app.passenger.selection

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import model.ConcessionPax

/**
 * The concession types (student, senior, ...) as a list of check rows; at most one is selected.
 * Checking one puts it in the passenger list's first row, unchecking goes back to the regular type.
 */
class ConcessionPaxListAdapter(
    private val context: Context,
    val concessionPaxList: ArrayList<ConcessionPax>,
    private val listener: PaxSelectionListener,
) : RecyclerView.Adapter<ConcessionPaxListAdapter.Holder>() {
    val selectedConcessionPaxIndex: Int get() = concessionPaxList.indexOfFirst { it.isSelected() }

    fun hasSelectedConcession(): Boolean = selectedConcessionPaxIndex >= 0

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(context))

    override fun getItemCount() = concessionPaxList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pax = concessionPaxList[position]
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = pax.title
        holder.check.contentDescription = "chk_concession_" + pax.type
        holder.check.isChecked = pax.isSelected()
        holder.check.setOnCheckedChangeListener { _, checked ->
            concessionPaxList.forEach { it.setSelected(false) }
            pax.setSelected(checked)
            notifyDataSetChanged()
            if (checked) listener.onPaxIndexSelected(position) else listener.onConcessionToggled(false)
        }
    }
}
