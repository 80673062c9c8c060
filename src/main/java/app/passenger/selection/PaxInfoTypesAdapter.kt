package app.passenger.selection

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import model.PaxInfoType

/**
 * The dialog's information options as check rows. The "UNN" option (unaccompanied minor) opens the
 * minor's edit mode through [onEdit]; the others report their switch to [listener]. In edit mode
 * only the UNN option shows. [hidden] are the "info" texts, not shown as rows.
 */
class PaxInfoTypesAdapter(
    private val activity: FragmentActivity,
    private val available: ArrayList<PaxInfoType>,
    private val hidden: ArrayList<PaxInfoType>,
    private val listener: PaxInfoListener,
    private val onEdit: () -> Unit,
) : RecyclerView.Adapter<PaxInfoTypesAdapter.Holder>() {
    private var editMode = false

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun getPaxInfoTypes(): ArrayList<PaxInfoType>? = available

    private fun rows(): List<PaxInfoType> = if (editMode) available.filter { it.paxType == "UNN" } else available

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(activity))

    override fun getItemCount() = rows().size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = rows()[position]
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = info.infoText
        holder.check.contentDescription = "chk_info_" + info.code
        holder.check.isChecked = info.isChecked || (editMode && info.paxType == "UNN")
        holder.check.setOnCheckedChangeListener { _, checked ->
            info.isChecked = checked
            if (info.paxType == "UNN") {
                if (checked) onEdit()
            } else {
                listener.onInfoTypeChanged(info.code, checked)
            }
        }
    }
}
