/*
 * Shows content categories as avatar rows, each with its name and a marker image that is visible
 * only for a selected category. Each row's click goes to an ItemClickListener of kind 0. That
 * listener rewrites the selection flags in this same `categories` list and rebinds, and other code
 * also refills the list in place.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ComponentAvatarRowBinding
import id_.norrilor.android.data.model.IContentCategory
import id_.norrilor.android.feature.home.content.ContentFilterActivity

class CategoryAdapter(
    context: ContentFilterActivity,
    val categories: MutableList<IContentCategory>,
    val activity: ContentFilterActivity,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(
        val binding: ComponentAvatarRowBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        CategoryViewHolder = CategoryViewHolder(
            ComponentAvatarRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]

        with(holder.binding) {
            titleText.text = category.categoryName
            root.setOnClickListener(ItemClickListener(this@CategoryAdapter, category, 0))
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // lay out the same.
            imageView.visibility = if (category.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getItemCount(): Int = categories.size
}
