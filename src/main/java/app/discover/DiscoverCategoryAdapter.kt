/*
 * Shows one section per DiscoverCategory, each with a header holding the category name and a
 * nested two-column grid of its informations. The categories list is public and mutable, and the
 * adapter never fills it or notifies RecyclerView itself. The DiscoverFragment it receives is
 * passed to each nested DiscoverAdapter, so card taps reach the same screen.
 */
package app.discover

import id_.norrilor.android.R
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ScreenFactory
import app.checkin.ui.ViewInflater
import id_.norrilor.android.data.model.DiscoverCategory

class DiscoverCategoryAdapter(
    private val fragment: DiscoverFragment
) : RecyclerView.Adapter<DiscoverCategoryAdapter.CategoryViewHolder>() {

    val categories = ArrayList<DiscoverCategory>()

    inner class CategoryViewHolder(
        val binding: ScreenFactory
    ) : RecyclerView.ViewHolder(binding.host)

    override fun getItemCount() = categories.size

    /**
     * Each position gets its own view type, so a holder is only reused at the same position; that
     * matters because the footer color set for odd rows is never reset.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        // Parity comes from the layout position: rows 1, 3, 5 get a textColorPrimary footer, while
        // rows 0, 2, 4 keep the layout's default.
        val properPosition = holder.layoutPosition
        if (properPosition % 2 == 1) (holder.binding.footerProvider as View).setBackgroundColor(
            ContextCompat.getColor(
                (holder.binding.host as View).context,
                R.color.textColorPrimary
            )
        )
        (holder.binding.headerProvider as TextView).text = category.name
        (holder.binding.listProvider as RecyclerView).apply {
            // A new grid manager and DiscoverAdapter are built on every bind, and null
            // informations give an empty grid.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = DiscoverAdapter(category.informations ?: emptyList(), fragment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ScreenFactory.bind(ViewInflater.inflate(parent, R.layout.screen, parent, false))
        return CategoryViewHolder(binding)
    }
}
