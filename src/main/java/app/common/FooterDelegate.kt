/*
 * Supplies the footer row's views: it inflates the paging footer layout into a plain holder, and
 * binding does nothing because the footer shows no item data.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R

class FooterDelegate : ItemDelegate {
    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_itemcard_course_behaviour, parent, false)
        return FooterViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {}
}
