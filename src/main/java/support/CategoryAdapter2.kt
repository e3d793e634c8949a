/*
 * Shows a list of SupportCategory rows in a RecyclerView. setItems replaces the held list and
 * redraws everything. onCreateViewHolder inflates one CategoryItemBinding per row.
 * onBindViewHolder fills each row's texts and indicator and attaches a click listener built from
 * the row's item and this adapter.
 */
package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding
import id_.norrilor.android.data.model.SupportCategory

class CategoryAdapter2(val listener: SupportCreateCategoryTypeDialog) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {
    private val items = ArrayList<SupportCategory>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            // A null name or description is shown as a dash.
            name.text = item.name ?: "-"
            description.text = item.description ?: "-"
            // Only an explicit true shows the indicator. Null and false both hide it with GONE,
            // which also frees its space.
            indicator.visibility =
                if (item.disabled == true) View.VISIBLE
                else View.GONE

            root.setOnClickListener(
                ArtistCategoryClickListener(
                    1,
                    item,
                    this@CategoryAdapter2,
                ),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(
            CategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list do not reach the rows. An empty list clears the view.
     */
    fun setItems(items: ArrayList<SupportCategory>) = with(this@CategoryAdapter2.items) {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
