/*
 * Lists campuses as panels, each holding a nested RecyclerView driven by its own
 * RequirementAdapter and filled with that campus's ministryRequirements. Saved requirements are
 * marked again by adding them to the nested adapter's selectedRequirements and refreshing their
 * rows. This happens only for a campus that savedCampuses contains by id and whose saved entry has
 * a non-null requirement list.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPanelBinding
import id_.norrilor.android.data.model.MinistryRequirement
import id_.norrilor.android.data.model.MinistryRequirementCampus
import io.noties.markwon.Markwon

class CampusRequirementAdapter(
    val fragment: AssistMeRequirementsFragment,
    val markwon: Markwon
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val campuses = mutableListOf<MinistryRequirementCampus>()
    val savedRequirements = mutableListOf<MinistryRequirement>()
    val savedCampuses = mutableListOf<MinistryRequirementCampus>()

    override fun getItemCount() = campuses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val VH = holder as CampusViewHolder
        val campus = campuses[position]
        // A new nested adapter is built on every bind, so its selections are rebuilt from
        // savedRequirements each time.
        val adapter = RequirementAdapter(fragment, markwon)
        
        with(VH.binding) {
            (memberView as android.widget.TextView).text = campus.name
            list.setHasFixedSize(true)
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
            
            val list = adapter.requirements
            // A campus with null requirements leaves the nested list empty, though the adapter is
            // still attached.
            val requirements = campus.ministryRequirements ?: return@with
            list.clear()
            list.addAll(requirements)
            adapter.notifyDataSetChanged()
            
            val selectedCampus = savedCampuses.find { it.id == campus.id } ?: return@with
            if (selectedCampus.ministryRequirements == null) return@with
            
            // Mark the requirements that were already saved as selected
            requirements.forEachIndexed { index, requirement ->
                savedRequirements.forEach { saved ->
                    if (saved.id == requirement.id) {
                        // Matching is by id, and the saved object is stored rather than the
                        // campus's own; for example, requirement id 7 at index 2 adds the saved
                        // id-7 entry and refreshes row 2.
                        adapter.selectedRequirements.add(saved)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = ListPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampusViewHolder(binding)
    }

    inner class CampusViewHolder(
        val binding: ListPanelBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
