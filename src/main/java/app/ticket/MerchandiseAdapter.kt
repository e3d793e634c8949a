/*
 * Shows merchandise entries, each with a numbered title, a name, a description, an optional image
 * and one or two read-only selection fields. The owner fills the public items list and must call a
 * notify method itself. Binding sets the title and disables the first field, then the holder fills
 * the rest from a TicketMerchandise.
 */
package app.ticket

import app.databinding.MerchandiseItemBinding
import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class MerchandiseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<TicketMerchandise>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MerchandiseViewHolder.
        val h = holder as MerchandiseViewHolder
        val merchandise = items[position]

        // Titles count from one, so position 0 reads MERCHANDISE 1.
        val title = "MERCHANDISE ${position + 1}"

        val binding = h.binding

        binding.formField.setEnabled(false)

        binding.titleText.setText(title)

        h.bind(merchandise)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            MerchandiseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchandiseViewHolder(binding)
    }

    /**
     * selected2 is a var so that a second variant can be written into an entry after the entry is
     * built.
     */
    data class TicketMerchandise(
        val id: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val image: String? = null,
        val selected: String? = null,
        var selected2: String? = null,
    )

    inner class MerchandiseViewHolder(val binding: MerchandiseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(merchandise: TicketMerchandise) {
            val name = merchandise.name
            val description = merchandise.description
            val selected2 = merchandise.selected2
            val selected = merchandise.selected
            val image = merchandise.image

            binding.formField.setText(selected)

            binding.selectionField.setText(selected2)
            // Visibility and labels are set on every bind because a recycled row may still show
            // another entry's second field.
            binding.selectionField.visibility =
                    if (selected2 != null && !selected2.isBlank())
                        View.VISIBLE
                    else
                        View.GONE

            if (selected2 != null && !selected2.isBlank()) {
                binding.formField.setLabel("Selected (1)", null)
                binding.selectionField.setLabel("Selected (2)", null)
            } else {
                binding.formField.setLabel("Selected", null)
            }

            binding.nameText.setText(name)
            binding.descriptionText.setText(description)

            val showImage = image != null && !image.isBlank()
            // The image view is hidden for a null or blank url. The Glide request below still
            // targets the view, which replaces any load a recycled row had started.
            binding.image.visibility = if (showImage) View.VISIBLE else View.GONE

            Glide.with(binding.root.context)
                .load(image)
                .into(binding.image)
        }
    }

}
