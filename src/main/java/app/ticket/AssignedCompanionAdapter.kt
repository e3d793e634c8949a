package app.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.UserFamilyCompanion

/** The companion screen's second list: the companions assigned to the ticket, one row each. */
class AssignedCompanionAdapter(val fragment: CompanionSelectFragment) :
    RecyclerView.Adapter<AssignedCompanionAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var companions: ArrayList<UserFamilyCompanion> = ArrayList()

    /** Appends the given companions (none when null). */
    fun addAll(list: List<UserFamilyCompanion>?) {
        companions.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = companions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = companions[position].fullname
    }
}
