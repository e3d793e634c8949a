/*
 * Shows one row per campus, each holding a nested list of that campus's requirements. Binding a
 * row copies its requirements into a new RequirementAdapter2. Saved requirements with matching ids
 * are then queued as pending, so the nested rows can show their stored links. The three public
 * lists are filled from outside, and this adapter only reads them.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearRecyclerBinding
import id_.norrilor.android.data.model.MinistryRequirement
import id_.norrilor.android.data.model.MinistryRequirementCampus

class CampusAdapter: RecyclerView.Adapter<CampusAdapter.CampusViewHolder>() {

    val campuses = ArrayList<MinistryRequirementCampus>()
    val savedCampuses = ArrayList<MinistryRequirementCampus>()
    val savedRequirements = ArrayList<MinistryRequirement>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CampusViewHolder {
        val binding = LinearRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampusViewHolder(binding)
    }

    override fun getItemCount()= campuses.size

    /**
     * Each position is its own view type, so a holder is only reused for the same row.
     */
    override fun getItemViewType(position: Int) = position


    override fun onBindViewHolder(holder: CampusViewHolder, position: Int) {
        val campus = campuses[position]
        // A new nested adapter is made on each bind, so pending entries never carry over from
        // another campus.
        val adapter = RequirementAdapter2()

        holder.binding.emptyText.text = campus.name
        val list = holder.binding.list
        list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        campus.ministryRequirements?.let {
            adapter.requirements.clear()
            adapter.requirements.addAll(it)
            adapter.notifyDataSetChanged()

            // The saved campus's own list only gates this step. Matches come from
            // savedRequirements by id, and two saved entries sharing one id are both queued.
            savedCampuses.firstOrNull { c -> c.id == campus.id }?.ministryRequirements?.let {
                adapter.requirements.forEachIndexed { index, requirement ->
                    savedRequirements.forEach {
                        if (it.id == requirement.id) {
                            adapter.pendingRequirements.add(it)
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    inner class CampusViewHolder(val binding: LinearRecyclerBinding): RecyclerView.ViewHolder(binding.root)
}
