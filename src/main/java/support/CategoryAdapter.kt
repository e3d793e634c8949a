/*
 * Lists support categories in a RecyclerView, binding each row's image and name. Taps go to a
 * CategoryClickListener, which reaches the owning SupportCreateCategoryDialog through the fragment
 * field. Rows change only through setCategories.
 */
package support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.databinding.CategoryItemBinding
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SupportCategory

class CategoryAdapter(val fragment: SupportCreateCategoryDialog) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder, replaced as a whole by setCategories.
     */
    val categories = ArrayList<SupportCategory>()

    /** Shows [list] in place of the rows shown so far. */
    fun setCategories(list: List<SupportCategory>) {
        categories.clear()
        categories.addAll(list)
        // Full refresh, since old and new rows are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(viewHolder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        val u = viewHolder.binding
        Glide.with(u.root)
            .load(category.appImage?.url)
            .into(u.image)
        // A null name shows as a dash.
        u.name.text = category.name ?: "-"
        // Each bind makes a new listener that captures this row's category, so a recycled holder
        // acts on its current item.
        u.root.setOnClickListener(CategoryClickListener(category, this, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(CategoryItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)))
    }

    inner class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
