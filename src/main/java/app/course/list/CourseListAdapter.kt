/*
 * Backs a RecyclerView of Course rows plus an optional loading footer held in the same list.
 * getItemViewType maps each entry to view type 0 (footer) or 1 (course), onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills only course rows. Clicks go through
 * ItemClickListener with index 0, which calls back into the owning CourseListFragment. submitList
 * replaces the whole list, while removeFooter drops the footer entry and redraws.
 */
package app.course.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.CourseItemBinding
import app.databinding.RootLinearBinding
import app.menu.DateFormatter
import id_.norrilor.android.data.model.Course
import java.util.Locale

class CourseListAdapter(val fragment: CourseListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared row list; the footer entry lives here too, so positions and counts include it.
     */
    val courses = arrayListOf<Course>()

    override fun getItemCount(): Int {
        return courses.size
    }

    // An item type of -1 marks the loading footer
    override fun getItemViewType(position: Int): Int {
        return if (courses[position].itemType == -1) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows (type 0) have no data to bind and are left as inflated.
        if (getItemViewType(position) != 0) {
            val holder = holder as CourseViewHolder
            val course = courses[position]

            holder.binding.run {
                statusText.text = course.status
                codeText.text = course.programCode?.name
                titleText.text = course.title
                dateText.text =
                    DateFormatter.formatDateRange(course.startDate, course.endDate)

                // Status is compared case-insensitively: "open" gets green_light, "closed" gets
                // red_status, and anything else, null included, gets blue_light.
                if (course.status?.lowercase(Locale.getDefault()) == "open") {
                    background.setBackgroundColor(
                        ContextCompat.getColor(root.context, R.color.green_light)
                    )
                } else if (course.status?.lowercase(Locale.getDefault()) == "closed") {
                    background.setBackgroundColor(
                        ContextCompat.getColor(root.context, R.color.red_status)
                    )
                } else {
                    background.setBackgroundColor(
                        ContextCompat.getColor(root.context, R.color.blue_light)
                    )
                }

                // Index 0 tells ItemClickListener to treat the owner as a CourseListAdapter and
                // pass this course to fragment.onCourseClick.
                root.setOnClickListener(ItemClickListener(this@CourseListAdapter, course, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val root = RootLinearBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FooterViewHolder(root.root)
        } else {
            CourseViewHolder(
                CourseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /** Shows [list] in place of the classes listed so far. */
    fun submitList(list: List<Course>) {
        courses.clear()
        courses.addAll(list)
        notifyDataSetChanged()
    }

    fun clearFooter() = removeFooter()

    fun removeFooter() {
        try {
            // remove() drops the first entry equal to Course(-2, -1), so matching depends on
            // Course's equality; the full refresh runs even when nothing matched, and any
            // exception is swallowed.
            courses.remove(Course(-2, -1))
            notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    inner class CourseViewHolder(val binding: CourseItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
