/*
 * Shows one row per entry in ministries, each holding a name and a nested list of that ministry's
 * positions driven by its own MinistryPositionAdapter. Every bind builds a fresh nested adapter,
 * fills it from the ministry's positions, then marks as selected those whose ids appear in
 * selectedPositions. That marking only runs when the ministry is found in selectedMinistries with
 * non-null positions. The fragment given to the constructor is passed on to every nested adapter.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MinistryChildingBinding
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryPosition

class MinistryAdapter2(
    private val onClickListener: AssistMePositionsFragment
) : RecyclerView.Adapter<MinistryAdapter2.MinistryViewHolder>() {

    val ministries = arrayListOf<Ministry>()

    val selectedMinistries = arrayListOf<Ministry>()

    val selectedPositions =  arrayListOf<MinistryPosition>()


    override fun getItemCount(): Int {
        return ministries.size
    }
    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MinistryViewHolder, position: Int) {
        val ministry = ministries[position]

        holder.binding.remoteSource.text = ministry.name
        holder.binding.localSource.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // A new adapter on each bind drops any earlier nested selection state, so it must be
            // rebuilt from selectedPositions below.
            val ministryPositionAdapter = MinistryPositionAdapter(
                onClickListener
            )
            adapter = ministryPositionAdapter

            ministry.ministryPositions?.let { newPositions ->
                ministryPositionAdapter.positions.clear()
                ministryPositionAdapter.positions.addAll(newPositions)
                ministryPositionAdapter.notifyDataSetChanged()
            }

            // Matched with ==, so this depends on how Ministry defines equality.
            val foundMinistry = selectedMinistries.firstOrNull{ it == ministry }

            if(foundMinistry?.ministryPositions != null) {
                // Example: displayed ids [3, 5] and selectedPositions ids [5, 9] add id 5 and
                // refresh index 1; a repeated id in selectedPositions is added twice.
                ministryPositionAdapter.positions.forEachIndexed { index, newPosition ->
                    selectedPositions.forEach { position ->
                        when {
                            position.id == newPosition.id -> {
                                ministryPositionAdapter.selectedPositions.add(position)
                                ministryPositionAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinistryViewHolder {
        return MinistryViewHolder(MinistryChildingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MinistryViewHolder(internal val binding: MinistryChildingBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
