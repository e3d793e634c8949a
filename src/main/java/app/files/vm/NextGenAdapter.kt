/*
 * Shows next gen small group search results in a RecyclerView, with one image-detail row per item.
 * Each bind builds a subtitle from campus, church age, service day and time, and picks an icon by
 * gender. It also attaches a click listener that reaches the host fragment through this adapter.
 */
package app.files.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageDetailBinding
import app.profile.ui.SearchFragment
import app.util3.formatTime12
import app.util3.parseTime24
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGen
import java.util.Locale

class NextGenAdapter(
    val host: SearchFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers edit this list directly, and nothing here calls the notify methods after a change.
     */
    val items = ArrayList<NextGen>()

    inner class ViewHolder(val binding: ImageDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Each position is its own view type, so a pooled holder is reused only for its own position;
     * onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val ng = items[position]

        val church = ng.campusService?.campus?.shortName ?: "-"
        // Uses the grade's church age when a grade exists, otherwise the item's own church age,
        // and a dash when neither is set.
        val cage = if (ng.churchAgeGrade != null) "${ng.churchAgeGrade?.churchAge?.name}"
                   else ng.churchAge?.let { "${it.name}" } ?: "-"
        // serviceDay is a numeric string with 0 as Sunday; for example "3" gives "Wed", and
        // numbers outside 0..6 give an empty string.
        val day = if (ng.campusService?.serviceDay.isNullOrBlank()) "-" else when (ng.campusService?.serviceDay?.toInt()) {
            0 -> "Sun"
            1 -> "Mon"
            2 -> "Tue"
            3 -> "Wed"
            4 -> "Thu"
            5 -> "Fri"
            6 -> "Sat"
            else -> ""
        }
        val time = ng.campusService?.serviceTime?.let { formatTime12(parseTime24(it)) } ?: "-"

        // Missing parts show as dashes; for example, an item with no campus service and no age
        // gives "- | - | -, -".
        val subtitle = "$church | $cage | $day, $time"

        vh.binding.apply {
            caption.text = ng.name
            this.subtitle.text = subtitle
            title.text = ng.churchAgeGrade?.name
            image.setImageResource(
                when (ng.gender?.lowercase(Locale.getDefault())) {
                    "female" -> R.drawable.ng_female
                    "male"   -> R.drawable.ng_male
                    else     -> R.drawable.ng_smallgroup
                }
            )
            root.setOnClickListener(NextGenSmallGroupClickListener(this@NextGenAdapter, ng))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageDetailBinding.inflate(LayoutInflater.from(parent.context), parent, /*attachToParent=*/false)
        return ViewHolder(binding)
    }

}
