/*
 * Turns a SmallGroup list item into one image-and-texts row. The footer holds the group name, the
 * title "campus | ages", the subtitle the category name and the detail "day, time | meeting
 * preference". A "-" stands in for any missing day, time, preference or age data. The category
 * image is loaded and tinted, and a tap on the row asks the router fragment to open that group's
 * detail by id.
 */
package app.smallgroup2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.ImageLoader
import app.common.ItemDelegate
import app.common.ListItem
import app.databinding.ConstraintImageTextsBinding
import app.model.SmallGroup
import app.util3.formatTime12
import app.util3.parseTime24
import app.util3.weekdayName
import app.norrilor.android.feature.smallgroup.SmallGroupFragment

class SmallGroupDelegate(
    private val context: Context,
    val router: SmallGroupFragment
) : ItemDelegate {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ConstraintImageTextsBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SmallGroupViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // The casts assume the list passes only SmallGroup items, and only holders made by
        // createViewHolder, to this delegate.
        val smallGroup = item as SmallGroup
        val vh = holder as SmallGroupViewHolder
        val smallGroupTitle = smallGroup.name
        val day = smallGroup.appointmentDefaultDay?.let { weekdayName(it) } ?: "-"
        val projects = smallGroup.smallGroupCategory?.name
        val imageUrl = smallGroup.smallGroupCategory?.appImage?.documentUrl
        val campusName = smallGroup.campus?.shortName
        val smallGroupAgeRangeString = if (!smallGroup.smallGroupAgeRanges.isNullOrEmpty() ){
            val hasGreaterAgeRange = smallGroup.smallGroupAgeRanges.firstOrNull {
                it.ageRange?.name?.contains(">") == true
            }
            // The age text uses the first range's minimum and the last range's maximum, so list
            // order decides the span. For ranges 18–25 and 26–35 it reads "18 - 35 y.o", but if
            // any range name contains ">", only "> 18 y.o" is shown.
            val ageRangeStr = if(hasGreaterAgeRange != null){
                "> ${smallGroup.smallGroupAgeRanges[0].ageRange?.ageMin} y.o"
            }else {
                "${smallGroup.smallGroupAgeRanges[0].ageRange?.ageMin} - ${smallGroup.smallGroupAgeRanges[smallGroup.smallGroupAgeRanges.size - 1].ageRange?.ageMax} y.o"
            }
            val ageRangeHasSenior = smallGroup.smallGroupAgeRanges.firstOrNull {
                it.ageRange?.caption?.lowercase() == "senior"
            } != null
            val ageRangeNotSenior = smallGroup.smallGroupAgeRanges.firstOrNull {
                it.ageRange?.caption?.lowercase() != "senior"
            } != null
            // " (Senior)" is added only when every range is captioned senior: at least one senior
            // match and no range whose caption differs, where a null caption counts as differing.
            val seniorStr = if(ageRangeHasSenior && !ageRangeNotSenior){
                " (Senior)"
            } else {
                ""
            }
            "$ageRangeStr$seniorStr"
        } else {
            "-"
        }
        // A null or blank campus leaves only the age text, with no leading separator.
        val smallGroupCampusTitle = if (campusName != null && !campusName.isBlank()) "$campusName | $smallGroupAgeRangeString" else smallGroupAgeRangeString
        val timeLabel = smallGroup.appointmentDefaultTime?.parseTime24()?.formatTime12() ?: "-"
        val preferenceName = smallGroup.smallGroupMeetingPreference?.name ?: "-"
        val smallGroupTimeTitle = "$day, $timeLabel | $preferenceName"
        vh.binding.footerText.setText(smallGroupTitle)
        vh.binding.detailText.setText(smallGroupTimeTitle)
        vh.binding.subtitleText.setText(projects)
        vh.binding.titleText.setText(smallGroupCampusTitle)
        ImageLoader.load(context, context, imageUrl).into(vh.binding.image)
        // SRC_IN paints the grey over the image's opaque pixels only, so the icon keeps its shape
        // but loses its own colours.
        vh.binding.image.setColorFilter(Color.parseColor("#838383"), PorterDuff.Mode.SRC_IN);
        vh.binding.root.setOnClickListener {
            router.toDetail(smallGroup.id)
        }
    }

    inner class SmallGroupViewHolder(val binding: ConstraintImageTextsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
