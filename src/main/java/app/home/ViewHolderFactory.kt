/*
 * Creates and binds RecyclerView view holders for ContentTypeItem entries.
 */
package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder
    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ContentTypeItem)
}
