/*
 * Shows courses as cards in a RecyclerView, with entries whose courseId is -1 drawn as blank
 * placeholder rows. Binding fills image, name, status and date, tints the status badge from the
 * raw status, and routes card clicks to ActionClickListener kind 0 with the host fragment.
 * addPlaceholders replaces the list and redraws it.
 */
package app.course.ui2

import androidx.core.content.ContextCompat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.flexbox.AlignSelf
import id_.norrilor.android.R
import app.databinding.CourseItemBinding
import app.databinding.RootLinearBinding
import app.ui.events.HomeFragment
import app.util3.formatLongDate
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import id_.norrilor.android.data.model.Course

class CourseListAdapter(val host: HomeFragment) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Public and mutable; only addPlaceholders calls notifyDataSetChanged, so any other change
     * must notify the adapter itself.
     */
    val courses = ArrayList<Course>()

    override fun getItemCount(): Int {
        return courses.size
    }

    /**
     * Only courseId -1 gives placeholder type 0; every other id, -2 included, gives course type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (courses[position].courseId) {
            -1 -> 0
            else -> 1
        }
    }

    inner class CourseViewHolder(val binding: CourseItemBinding) : RecyclerView.ViewHolder(binding.root)

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> PlaceholderViewHolder(RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent).root)
            else -> CourseViewHolder(CourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder rows are left unbound.
        if (getItemViewType(position) == 1) {
            val item = courses[position]
            holder as CourseViewHolder

            (holder.binding.root.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
                flexShrink = 0f
                alignSelf = AlignSelf.FLEX_START
            }

            val image = item.image?.documentUrl
            val title = item.name
            // "Waiting list" in any letter case is shown as "Open". A null status leaves the label
            // empty.
            val status = if (item.status?.lowercase() == "waiting list") "Open" else item.status
            // A missing date shows "-".
            val date = item.date?.formatLongDate() ?: "-"

            with (holder.binding.root) {
                Glide.with(context).load(image).placeholder(R.drawable.norrilor_logo_card).into(holder.binding.image)

                holder.binding.status.text = status
                holder.binding.name.text = title
                holder.binding.date.text = date

                // The tint follows the raw status, not the label: "Waiting List" shows "Open" but
                // gets orange, and null or any unknown status gets oxfordBlue.
                when (item.status?.lowercase()) {
                    "open" -> {
                        holder.binding.status.background.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP
                            )
                    }

                    "waiting list" -> {
                        holder.binding.status.background.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.orange), PorterDuff.Mode.SRC_ATOP
                            )
                    }

                    else -> {
                        holder.binding.status.background.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.oxfordBlue), PorterDuff.Mode.SRC_ATOP
                            )
                    }
                }

                // The listener is replaced on each bind, so a recycled card opens the item now
                // bound to it.
                setOnClickListener(ActionClickListener(0, this@CourseListAdapter, item))
            }
        }
    }

    /**
     * Drops every course and puts in two identical Course(-2, -1) entries.
     */
    fun addPlaceholders() {
        courses.clear()
        courses.add(Course(-2, -1))
        courses.add(Course(-2, -1))
        notifyDataSetChanged()
    }
}
