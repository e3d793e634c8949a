/*
 * Shows one checkable card per entry in campuses, with the campus name as the subtitle and its
 * Markdown ministry description rendered into the title. Each checkbox reports changes through
 * CampusCheckListener into the fragment's view model. Campuses in savedCampuses are checked once
 * when bound, and each match is removed from that list as it is used.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckCardBinding
import app.profile2.ProfileRemovePhotoListener
import id_.norrilor.android.data.model.MinistryCampus
import io.noties.markwon.Markwon

class CampusListAdapter(
    val fragment: AssistMeCampusesFragment,
    val markwon: Markwon,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val campuses = mutableListOf<MinistryCampus>()

    val savedCampuses = mutableListOf<MinistryCampus>()

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(index: Int): Int = index

    override fun getItemCount(): Int = campuses.size

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = CheckCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampusListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val ViewHolder = holder as CampusListViewHolder
        val campus = campuses[index]
        val title = campus.name ?: "-"
        val description = campus.ministryDescription ?: "-"
        val checkListener = CampusCheckListener(this, campus)
        val cardListener = ProfileRemovePhotoListener(ViewHolder, 1)

        with(ViewHolder.binding) {
            subtitle.text = title
            markwon.setMarkdown(this.title, description)
            // The listener is set before isChecked below, so restoring a saved campus also adds it
            // to the view model's selection.
            checkBox.setOnCheckedChangeListener(checkListener)
            card.setOnClickListener(cardListener)

            val selectedCampus = savedCampuses.find { it == campus } ?: return
            checkBox.isChecked = true
            savedCampuses.remove(selectedCampus)
        }
    }

    inner class CampusListViewHolder(
        val binding: CheckCardBinding
    ) : RecyclerView.ViewHolder(binding.card)
}
