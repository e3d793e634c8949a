/*
 * Shows ministry positions as checkable cards. Eligible positions get an enabled checkbox, while
 * the rest are disabled and faded. Each bind attaches a MinistryPositionCheckListener for that
 * position and a title tap that opens a description screen. It also makes a card tap forward to
 * the checkbox. Positions waiting in selectedPositions are checked on bind and then removed from
 * that list.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import id_.norrilor.android.R
import app.databinding.CheckTextCardBinding
import id_.norrilor.android.data.model.MinistryPosition

class MinistryPositionAdapter(
    val onClickListener: MinistryCampusListener
) : RecyclerView.Adapter<ViewHolder>() {

    val positions = ArrayList<MinistryPosition>()
    /**
     * Pending selections to restore; each entry is consumed when its row binds.
     */
    val selectedPositions = ArrayList<MinistryPosition>()

    /** The position step under the name the row check listener uses. */
    val listener: MinistryCampusListener get() = onClickListener

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return MinistryPositionViewHolder(
            CheckTextCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as MinistryPositionViewHolder

        val item = positions[position]
        // A position without a name shows a dash.
        val title = item.name ?: "-"
        val binding = holder.binding

        binding.subtitle.text = title

        // Set before the restore at the end, so checking a preselected position also fires this
        // listener.
        val listener = MinistryPositionCheckListener(this@MinistryPositionAdapter, item)
        binding.checkBox.setOnCheckedChangeListener(listener)

        // A null or false eligibleStatus both count as ineligible.
        if (item.eligibleStatus == true) {
            binding.checkBox.isEnabled = true
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    binding.card.context,
                    R.drawable.ic_checkbox
                ), null, null, null
            )
            binding.subtitle.alpha = 1.0f
        } else {
            binding.checkBox.isEnabled = false
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    binding.card.context,
                    R.drawable.ic_checkbox_empty
                ), null, null, null
            )
            binding.subtitle.alpha = .5f
        }

        binding.title.setOnClickListener {
            // Builds a markdown body with two headed sections, filled from whatToExpect and
            // whatWeLookFor after formatLineBreak.
            val action = AssistMePositionsFragmentDirections.newActionDescription(
                item.name,
                "[What to Expect](#what-to-expect)\n\n" +
                        item.whatToExpect.formatLineBreak() +
                        "\n\n[What We Look For](#what-we-look-for)\n\n" +
                        item.whatWeLookFor.formatLineBreak()
            )
            // findNavController is a Fragment extension, so navigation goes through the listener's
            // own controller.
            onClickListener.findNavController().navigate(action)
        }

        holder.itemView.setOnClickListener {
            // Taps on an ineligible card do nothing because its checkbox is disabled.
            if (binding.checkBox.isEnabled) binding.checkBox.performClick()
        }

        // Removing the entry means a second bind of the same position, for example after scrolling
        // away and back, does not check it again from this list.
        selectedPositions.find { it == item }?.also {
            binding.checkBox.isChecked = true
            selectedPositions.remove(it)
        }
    }

    inner class MinistryPositionViewHolder(
        val binding: CheckTextCardBinding
    ) : ViewHolder(binding.card)

}
