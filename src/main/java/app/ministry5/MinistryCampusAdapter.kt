/*
 * Lists campuses, each row showing the campus name above a nested list of its ministries, which a
 * fresh MinistryAdapter2 wrapping the listener manages. For campuses found in selectedCampuses,
 * the nested adapter receives every selected position and marks each ministry that holds one of
 * them by id. The listener must be non-null by the time rows bind.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ListTitleBinding2
import id_.norrilor.android.data.model.MinistryCampus
import id_.norrilor.android.data.model.MinistryPosition

class MinistryCampusAdapter(
    val listener: MinistryCampusListener?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backs the row count and position lookups.
     */
    val campuses = ArrayList<MinistryCampus>()
    val selectedCampuses = ArrayList<MinistryCampus>()
    val selectedPositions = ArrayList<MinistryPosition>()

    /** The campuses and the expanded ones under the names the position step's observer uses. */
    val items: ArrayList<MinistryCampus> get() = campuses
    val expandedCampuses: ArrayList<MinistryCampus> get() = selectedCampuses

    /**
     * Returning the position gives each row its own view type, so holders are not shared between
     * rows.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return MinistryCampusViewHolder(
            ListTitleBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = campuses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        patchBindViewHolder(holder as MinistryCampusViewHolder, position)
    }

    fun patchBindViewHolder( holder: MinistryCampusViewHolder,
                              position: Int) {
        val item = campuses[position]

        // A new nested adapter is built on every bind; the !! throws if the adapter was created
        // with a null listener.
        val listener = MinistryAdapter2(listener!!)
        val binding = holder.binding

        binding.title.text = item.name
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = listener

        // A campus with null ministries leaves the nested list empty.
        item.ministries?.apply {
            listener.ministries.clear()
            listener.ministries.addAll(this)
            listener.notifyDataSetChanged()
        }

        // Uses equality, so a selected campus matches only if it equals this row's item.
        val sel = selectedCampuses.find { it == item }
        if ((sel != null)) {
            // The null check is on the selected campus's ministries, but the loop below walks the
            // nested adapter's list, which was copied from item.
            sel.ministries?.apply {
                // Copies all selected positions, not only those of this campus.
                listener.selectedPositions.addAll(selectedPositions)

                // Mark every ministry that holds an already selected position
                listener.ministries.forEachIndexed { minPos, ministry ->

                    ministry.ministryPositions?.forEach { position ->
                        selectedPositions
                            .find { it.id == position.id }
                            ?.also {

                                // Guards against duplicates: a ministry holding two selected
                                // positions is added and refreshed once.
                                listener.selectedMinistries.find { it == ministry }.also {
                                    if (it == null) {
                                        listener.selectedMinistries.add(ministry)
                                        listener.notifyItemChanged(minPos)
                                    }
                                }
                            }

                    }

                }

            }
        }
    }

    inner class MinistryCampusViewHolder(
        val binding: ListTitleBinding2
    ) : ViewHolder(binding.root)

}
