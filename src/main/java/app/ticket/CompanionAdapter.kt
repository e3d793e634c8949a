package app.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.ProgramTicketPickUp
import id_.norrilor.android.data.model.UserFamilyCompanion

/** The companion screen's list: one row per companion (a pickup shows its guardian). */
class CompanionAdapter(val fragment: CompanionSelectFragment) :
    RecyclerView.Adapter<CompanionAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var rows: List<UserFamilyCompanion?> = emptyList()

    /** The ticket's pickups; setting them shows their guardians. */
    var items: ArrayList<ProgramTicketPickUp>? = null
        set(value) {
            field = value
            rows = value?.map { it.userFamilyGuardian } ?: emptyList()
        }

    /** Shows the given companions in place of the rows. */
    fun submitList(list: List<UserFamilyCompanion>) {
        rows = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = rows[position]?.fullname
    }
}
