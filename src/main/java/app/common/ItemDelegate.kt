/*
 * Creates and binds view holders for one view type of a list.
 */
package app.common

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

interface ItemDelegate {
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem)
}
