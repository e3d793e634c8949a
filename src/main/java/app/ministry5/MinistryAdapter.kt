/*
 * Shows ministries as checkable cards, with the name as plain text and the short description
 * rendered as markdown. Checking a box updates the fragment view model's selectedMinistries
 * through MinistryCheckListener. The adapter's own selectedMinistries is a preset list that is
 * consumed as rows bind.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckCardBinding
import id_.norrilor.android.data.model.Ministry
import io.noties.markwon.Markwon

class MinistryAdapter(
    internal val fragment: AssistMeMinistriesFragment,
    private val markwon: Markwon
) : RecyclerView.Adapter<MinistryAdapter.MinistryViewHolder>() {
    /**
     * Ministries to show pre-checked. Each match is removed on its first bind, so a later bind of
     * the same row does not check it again.
     */
    internal val selectedMinistries: MutableList<Ministry> = ArrayList<Ministry>()
    internal val ministries: MutableList<Ministry> = ArrayList<Ministry>()

    override fun getItemCount(): Int {
        return this.ministries.size
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    public override fun onBindViewHolder(viewHolder: MinistryViewHolder, position: Int) {
        val ministry = this.ministries.get(position)
        val name = ministry.name ?: "-"
        val description = ministry.shortDescription ?: "-"

        val binding = viewHolder.binding
        binding.subtitle.text = name


        markwon.setMarkdown(
            binding.title,
            description
        )

        val checkBox = binding.checkBox
        // The listener is attached before setChecked below, so a pre-checked ministry is also
        // added to the view model's selection.
        checkBox.setOnCheckedChangeListener(MinistryCheckListener(this, ministry))

        val cardView = binding.card
        cardView.setOnClickListener(OptionClickListener(viewHolder))

        val existingMinistry = this.selectedMinistries.firstOrNull { it == ministry }
        if (existingMinistry != null) {
            checkBox.setChecked(true)
            this.selectedMinistries.remove(existingMinistry)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinistryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CheckCardBinding.bind(inflater, parent)
        return MinistryViewHolder(binding)
    }

    inner class MinistryViewHolder(@JvmField val binding: CheckCardBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
