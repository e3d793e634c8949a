/*
 * Lists ministry positions as checkable rows whose enabled state, icon and text opacity follow
 * each position's eligibility. Each bind wires three listeners: the checkbox keeps the fragment
 * view model's selected list in step, the action view goes to PositionClickListener, and a row tap
 * toggles the box. selectedPositions is a pending list of earlier choices to restore, and each one
 * is consumed at its first bind.
 */
package ministry.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PositionItemBinding
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryPosition

class PositionAdapter(
    @JvmField val fragment: VolunteerRegistrationFragment
) : RecyclerView.Adapter<PositionAdapter.PositionViewHolder>() {
    val positions: ArrayList<MinistryPosition> = ArrayList<MinistryPosition>()
    val selectedPositions: ArrayList<MinistryPosition> = ArrayList<MinistryPosition>()

    override fun getItemCount(): Int = positions.size
    /**
     * Returning the index as the view type gives every row its own type, so a holder is only
     * reused for the same index.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        val binding = PositionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PositionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PositionViewHolder, index: Int) {
        holder.binding.let { binding ->
            val position = positions[index]
            binding.nameText.text = position.name ?: "-"

            // The listener is attached before isChecked is set below, so restoring a pending
            // choice also adds it to the view model's selected list.
            binding.checkBox.setOnCheckedChangeListener(PositionCheckListener(this, position))
            // Only eligible positions can be checked; the icon shows which state applies
            if (position.eligibleStatus == true) {
                binding.checkBox.isEnabled = true
                binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_position_eligible),
                    null,
                    null,
                    null
                )
                binding.nameText.alpha = 1f
            } else {
                binding.checkBox.isEnabled = false
                binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_position_not_eligible),
                    null,
                    null,
                    null
                )
                binding.nameText.alpha = 0.5f
            }
            binding.actionView.setOnClickListener(PositionClickListener(this, position, 0))
            binding.root.setOnClickListener(PositionRowClickListener(position, holder))
            // Positions chosen earlier are checked once and then dropped from the pending list
            val selected = selectedPositions.find { pos -> pos == position }
            if (selected != null) {
                binding.checkBox.isChecked = true
                selectedPositions.remove(selected)
            }
        }
    }

    inner class PositionViewHolder(val binding: PositionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
