/*
 * Shows a list of SmallGroupInfo as pages, each a vertical layout built in code with a title above
 * a description. onBindViewHolder sets the title and renders the description as markdown through
 * Markwon. The item count comes straight from the given list.
 */
package app.smallgroup2

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.SmallGroupInfo
import io.noties.markwon.Markwon

/** Pages of the small group info sheet: each info's title and its markdown description. */
class ChildSelectAdapter(
    private val items: List<SmallGroupInfo>,
    private val markwon: Markwon
) : RecyclerView.Adapter<ChildSelectAdapter.InfoViewHolder>() {

    class InfoViewHolder(val root: LinearLayout, val title: TextView, val description: TextView) :
        RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Each page fills its parent in both directions.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val title = TextView(context)
        val description = TextView(context)
        root.addView(title)
        root.addView(description)
        return InfoViewHolder(root, title, description)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val info = items[position]
        holder.title.text = info.title
        // A null description is rendered as an empty string, so a recycled holder does not keep
        // the previous page's text.
        markwon.setMarkdown(holder.description, info.description.orEmpty())
    }
}
