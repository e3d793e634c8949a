/*
 * Gives home category rows a RecyclerView holder by inflating the category_item layout into a
 * plain holder.
 */
package app.home

import id_.norrilor.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CategoryViewHolderFactory() : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ContentTypeItem) {

    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
