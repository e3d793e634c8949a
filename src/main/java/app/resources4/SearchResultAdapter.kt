/*
 * ResultAdapter makes one of these for each section it binds, fills results from that section's
 * entries and only then sets it on the section's nested list. Rows are built in code rather than
 * from a layout: a horizontal row with a square picture, then a vertical column holding the title
 * above the subtitle.
 */
package app.resources4

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.artist.ResourceClickListener
import com.bumptech.glide.Glide

/**
 * The found entries of one search section: picture, title and subtitle per row; a tap opens the
 * entry (artist, audio, podcast or album) through ResourceClickListener.
 */
class SearchResultAdapter(val host: SearchFragment) : RecyclerView.Adapter<SearchResultAdapter.ResultHolder>() {

    /** A found entry and what it opens. */
    data class ResultItem(
        val id: Int?,
        val type: ResultType,
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?
    )

    enum class ResultType { ARTIST, RESOURCE, PODCAST, ALBUM }

    /**
     * This class never calls a notify method, so entries added after the adapter is attached do
     * not show until something refreshes it.
     */
    val results = ArrayList<ResultItem>()

    override fun getItemCount() = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder {
        val context = parent.context
        val density = parent.resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Sizes are in dp scaled by the screen density, so at density 2.0 the padding is 16 px and
        // the picture 96 px square; toInt drops any fraction.
        val padding = (8 * density).toInt()
        row.setPadding(padding, padding, padding, padding)
        val size = (48 * density).toInt()
        val image = ImageView(context)
        image.layoutParams = LinearLayout.LayoutParams(size, size)
        row.addView(image)
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        texts.setPadding(padding, 0, 0, 0)
        val title = TextView(context)
        val subtitle = TextView(context)
        texts.addView(title)
        texts.addView(subtitle)
        row.addView(texts)
        return ResultHolder(row, image, title, subtitle)
    }

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val item = results[position]
        // A missing title shows "-", while a missing subtitle leaves its line blank.
        holder.title.text = item.title ?: "-"
        holder.subtitle.text = item.subtitle
        // A recycled row's image view gets a new Glide request, which takes the place of the one
        // left from the row's previous item.
        Glide.with(holder.image).load(item.imageUrl).centerCrop().into(holder.image)
        // A new listener is made on each bind, so a tap always opens the item now shown in the
        // row.
        holder.itemView.setOnClickListener(ResourceClickListener(1, this, item))
    }

    class ResultHolder(
        row: LinearLayout,
        val image: ImageView,
        val title: TextView,
        val subtitle: TextView
    ) : RecyclerView.ViewHolder(row)
}
