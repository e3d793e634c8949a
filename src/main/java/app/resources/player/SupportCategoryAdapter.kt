package app.resources.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SupportCategory

/**
 * The support categories of a category sheet; a tap on an enabled row closes the sheet and hands
 * the category to the sheet's listener (ParcelableClickListener, any kind but 0).
 */
class SupportCategoryAdapter(val dialog: Host) : RecyclerView.Adapter<SupportCategoryAdapter.ViewHolder>() {

    /** The sheet that shows the list. */
    interface Host {
        val listener: Listener?
        /** What the sheet was opened for; passed back with the chosen category. */
        val source: String?
        fun dismiss()
    }

    interface Listener {
        fun onLinkSelected(category: SupportCategory)
        fun onCategorySelected(source: String?, category: SupportCategory)
    }

    val categories = ArrayList<SupportCategory>()

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        Glide.with(holder.binding.root).load(category.appImage?.url).into(holder.binding.image)
        holder.binding.name.text = category.name ?: "-"
        holder.binding.root.setOnClickListener(ParcelableClickListener(1, category, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CategoryItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false))
    )

    class ViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
