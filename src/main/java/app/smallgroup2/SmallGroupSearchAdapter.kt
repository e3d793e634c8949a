/*
 * Binds the search screen's SmallGroup results, held in items, into image-and-texts rows with the
 * same layout rules as the list delegate: name, "day, time | preference", category, and "campus |
 * ages", with "-" for missing parts. The category image is loaded with Glide and tinted grey. Each
 * row's tap goes to a SmallGroupClickListener holding this adapter and the item.
 */
package app.smallgroup2

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintImageTextsBinding
import app.model.SmallGroup
import app.profile.ui.SearchFragment
import app.util3.formatTime12
import app.util3.parseTime24
import app.util3.weekdayName
import java.util.Locale
import com.bumptech.glide.Glide

class SmallGroupSearchAdapter(
    val fragment: SearchFragment
) : RecyclerView.Adapter<SmallGroupSearchAdapter.SmallGroupViewHolder>() {

    val items = ArrayList<SmallGroup>()
    /** The rows under the name the search screen refills them by. */
    val groups get() = items

    override fun getItemCount(): Int = items.size
    /**
     * Using the position as the view type gives each position its own recycling pool, so a holder
     * is reused only for the same position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(itemIndexValue: Int): Int = itemIndexValue

    override fun onBindViewHolder(holder: SmallGroupViewHolder, itemIndexValue: Int) {
        val item = items[itemIndexValue]
        val name = item.name
        val datetime = item.run {
            val day = appointmentDefaultDay?.let { weekdayName(it) } ?: "-"
            val time = appointmentDefaultTime.let { if (it != null) formatTime12(parseTime24(it)) else "-" }
            val method = smallGroupMeetingPreference?.name ?: "-"
            "$day, $time | $method"
        }
        val audience = item.run {
            smallGroupAgeRanges?.takeIf { it.isNotEmpty() }?.let { ageRanges ->
                val gte = ageRanges.find { it.ageRange?.name?.contains(">") == true }
                // With ranges 6–12 and 13–17 this reads "6 - 17 y.o". Any range name containing
                // ">" switches it to "> 6 y.o", taken from the first range alone.
                val audienceText = if (gte != null) "> ${ageRanges[0].ageRange?.ageMin} y.o"
                else "${ageRanges[0].ageRange?.ageMin} - ${ageRanges[ageRanges.size - 1].ageRange?.ageMax} y.o"
                // Locale.ROOT keeps the "senior" match independent of the device language's case
                // rules. The suffix is added only when no range has another caption, and a null
                // caption counts as another.
                val senior = ageRanges.find { it.ageRange?.caption?.lowercase(Locale.ROOT) == "senior" }
                val notSenior = ageRanges.find { it.ageRange?.caption?.lowercase(Locale.ROOT) != "senior" }
                val onlySeniorText = if (senior != null && notSenior == null) " (Senior)" else ""
                audienceText + onlySeniorText
            } ?: "-"
        }.let {
            val location = item.campus?.shortName
            // A blank or missing campus leaves the audience text without a prefix.
            if (!location.isNullOrBlank()) {
                return@let "$location | $it"
            }
            it
        }
        val image = item.smallGroupCategory?.appImage?.documentUrl
        val category = item.smallGroupCategory?.name

        val viewBinding = holder.viewBinding
        viewBinding.footerText.setText(name)
        viewBinding.detailText.setText(datetime)
        viewBinding.subtitleText.setText(category)
        viewBinding.titleText.setText(audience)
        Glide.with(viewBinding.root).load(image).into(viewBinding.image)
        viewBinding.image.setColorFilter(Color.parseColor("#838383"), PorterDuff.Mode.SRC_IN)

        viewBinding.root.setOnClickListener(SmallGroupClickListener(this, item, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallGroupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SmallGroupViewHolder(ConstraintImageTextsBinding.inflate(layoutInflater, parent))
    }

    inner class SmallGroupViewHolder(val viewBinding: ConstraintImageTextsBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
