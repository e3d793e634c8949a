/*
 * Renders next gen small group items in a delegate-based list owned by the filter fragment. It
 * inflates the image-detail row and fills it the same way the search adapter does: campus, church
 * age, service day and time go into one subtitle, and the icon is chosen by gender. It then wires
 * a click listener that reads the fragment's arguments.
 */
package app.files.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemDelegate
import app.common.ListItem
import app.databinding.ImageDetailBinding
import app.util3.formatTime12
import app.util3.parseTime24
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGen
import java.util.Locale

class NextGenDelegate(
    context: Context,
    val filterFragment: FilterFragment,
) : ItemDelegate {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ImageDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NextGenDelegateViewHolder(binding)

    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Both casts are unchecked, so the list must route only NextGen items, and only holders
        // made by createViewHolder here, to this delegate.
        val smallGroup = item as NextGen
        val nextGenViewHolder = holder as NextGenDelegateViewHolder

        //creation of the data needed for the item's value
        val church = smallGroup.campusService?.campus?.shortName ?: "-"
        // The grade's church age takes priority over the item's own church age; if neither is set,
        // the text is a dash.
        val cage = if (smallGroup.churchAgeGrade != null) "${smallGroup.churchAgeGrade?.churchAge?.name}"
        else smallGroup.churchAge?.let { "${it.name}" } ?: "-"
        // 0 through 6 map Sunday through Saturday; for example "5" gives "Fri", and other numbers
        // leave the day empty.
        val day = if (smallGroup.campusService?.serviceDay.isNullOrBlank()) "-" else when (smallGroup.campusService?.serviceDay?.toInt()) {
            0 -> "Sun"
            1 -> "Mon"
            2 -> "Tue"
            3 -> "Wed"
            4 -> "Thu"
            5 -> "Fri"
            6 -> "Sat"
            else -> ""
        }
        val time = smallGroup.campusService?.serviceTime?.let { formatTime12(parseTime24(it)) }
            ?: "-"

        val description = "$church | $cage | $day, $time"

        nextGenViewHolder.binding.apply {
            caption.text = smallGroup.name
            subtitle.text = description
            title.text = smallGroup.churchAgeGrade?.name
            image.setImageResource(
                when (smallGroup.gender?.lowercase(Locale.getDefault())) {
                    "female" -> R.drawable.ng_female
                    "male" -> R.drawable.ng_male
                    else -> R.drawable.ng_smallgroup
                }
            )

            // The listener reaches the fragment through this delegate's filterFragment field.
            root.setOnClickListener(NextGenListClickListener(this@NextGenDelegate, smallGroup))

        }
    }

    inner class NextGenDelegateViewHolder(val binding: ImageDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
