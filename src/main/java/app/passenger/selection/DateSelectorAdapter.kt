/*
 * Shows one tappable text row per document of the pax, holding its birth date; a tap opens a date
 * dialog whose pick is written into that document, redrawn and reported through onChange.
 */
package app.passenger.selection

import android.app.DatePickerDialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.ConcessionPax
import java.util.Calendar
import java.util.Locale

/**
 * One row per unaccompanied minor: the birth date (dd/MM/yyyy), picked with a date dialog. A row
 * with no date yet counts as not filled.
 */
class DateSelectorAdapter(
    private val context: Context,
    private var pax: ConcessionPax,
    private val onChange: (ConcessionPax) -> Unit,
) : RecyclerView.Adapter<DateSelectorAdapter.Holder>() {
    /**
     * Swaps the pax without any notify call, so rows already drawn keep the old dates until the
     * list is refreshed.
     */
    fun updatePax(pax: ConcessionPax) {
        this.pax = pax
    }

    fun currentPax(): ConcessionPax = pax

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(context).apply { setPadding(24, 24, 24, 24); hint = "dd/mm/yyyy" })

    override fun getItemCount() = pax.documents.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = pax.documents[position]
        holder.text.text = document.dateOfBirth
        holder.text.contentDescription = "txt_umnr_dob_$position"
        holder.text.setOnClickListener {
            val today = Calendar.getInstance()
            // The dialog opens on today's month and day, eight years back.
            DatePickerDialog(context, { _, year, month, day ->
                setDate(position, year, month, day)
            }, today.get(Calendar.YEAR) - 8, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /** Stores the picked birth date of row [position]. */
    fun setDate(position: Int, year: Int, month: Int, day: Int) {
        // The dialog's month is zero-based, hence month + 1: month 0 with day 5 is written 05/01
        // followed by the four-digit year.
        pax.documents[position].dateOfBirth = String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year)
        notifyItemChanged(position)
        onChange(pax)
    }
}
