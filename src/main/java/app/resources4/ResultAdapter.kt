package app.resources4

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.ResourceAudioType

/**
 * The resources search results, one section per kind (speakers, each audio type, catalogs): the
 * section title with its count, then its entries. The search result handler fills [sections]; the
 * category filter shows a subset of them through [items].
 */
class ResultAdapter(
    val host: SearchFragment,
    @Suppress("UNUSED_PARAMETER") listener: SearchFragment
) : RecyclerView.Adapter<ResultAdapter.SectionHolder>() {

    data class Section(
        var id: Int?,
        val title: String?,
        val sectionType: SectionType,
        val audioType: ResourceAudioType?,
        val items: ArrayList<ResultItem.Entry>,
        val count: Int?
    ) {
        /** The section's place in the results, which is the id the category filter chips carry. */
        val categoryId: Int? get() = id
    }

    enum class SectionType { ARTIST, PODCAST, AUDIO, CATALOG }

    val sections = ArrayList<Section>()

    /** The sections shown (the category filter replaces them). */
    val items: ArrayList<Section> get() = sections

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val context = parent.context
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val title = TextView(context)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        title.setPadding(padding, padding, padding, 0)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.isNestedScrollingEnabled = false
        column.addView(title)
        column.addView(list)
        return SectionHolder(column, title, list)
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        holder.title.text = if (section.count != null) "${section.title} (${section.count})" else section.title
        // The title opens the section's full list (artists, audios of its type, or albums) for the query.
        holder.title.setOnClickListener(ActionClickListener(0, this, section))
        val entries = SearchResultAdapter(host)
        section.items.forEach { entry ->
            entries.results.add(
                SearchResultAdapter.ResultItem(
                    id = entry.id,
                    type = when (entry.kind) {
                        ResultItem.Kind.ARTIST -> SearchResultAdapter.ResultType.ARTIST
                        ResultItem.Kind.AUDIO -> SearchResultAdapter.ResultType.RESOURCE
                        ResultItem.Kind.PODCAST -> SearchResultAdapter.ResultType.PODCAST
                        ResultItem.Kind.CATALOG -> SearchResultAdapter.ResultType.ALBUM
                    },
                    title = entry.title,
                    subtitle = entry.subtitle,
                    imageUrl = entry.imageUrl
                )
            )
        }
        holder.list.adapter = entries
    }

    class SectionHolder(
        column: LinearLayout,
        val title: TextView,
        val list: RecyclerView
    ) : RecyclerView.ViewHolder(column)
}
