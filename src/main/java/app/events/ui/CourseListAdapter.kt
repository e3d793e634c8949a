/*
 * Shows a list of Course items in a RecyclerView with two row kinds: a course whose id is -1 gets
 * an empty placeholder row, and every other course gets a full row built from ItemCourseBinding.
 * setData replaces the backing courses list, addCourses appends to it and removeLoadingItem trims
 * it, and each of them redraws the whole list. A tap on a full row goes to the object passed as
 * clickListener, which must be both a BaseFragment and a CourseClickListener.
 */
package app.events.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ItemCourseBinding
import app.databinding.RootLinearBinding
import app.menu.DateFormatter
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Course

class CourseListAdapter(
    glide: com.bumptech.glide.RequestManager,
    clickListener: CourseClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both roles come from the one constructor argument: clickListener must also be a
     * BaseFragment, or this cast throws when the adapter is built, and the click handler later
     * casts it back to CourseClickListener.
     */
    @JvmField val listener: BaseFragment = clickListener as BaseFragment
    val courses = ArrayList<Course>()

    /**
     * Course id -1 marks a placeholder row (type 0), and any other id is a course row (type 1);
     * onCreateViewHolder and onBindViewHolder both key on these values.
     */
    override fun getItemViewType(position: Int): Int {
        val course = courses[position]
        return if (course.id == -1) 0 else 1
    }

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CourseViewHolder(val binding: ItemCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CourseClickListener {
        fun onCourseClick(course: Course)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows bind nothing.
        if (getItemViewType(position) == 1) {
            val course = courses[position]
            val binding = (holder as CourseViewHolder).binding

            com.bumptech.glide.Glide.with(binding.root.context)
                .load(course.document?.documentUrl)
                .placeholder(R.drawable.event_image_placeholder)
                .into(binding.image)

            // Status logic
            binding.statusText.text = if (course.status?.lowercase() == "waiting list") {
                "Open"
            } else {
                // Status is compared in lower case, so "Waiting List" also reads as Open here
                // while the bar below still gets the waiting colour; any other status, null
                // included, is shown unchanged.
                course.status
            }
            binding.codeText.text = course.programCode?.name
          binding.titleText.text = course.title

            binding.dateText.text = DateFormatter.formatDateRange(course.startDate, course.endDate)

            // Status bar color
            if (course.status?.lowercase() == "open") {
                binding.statusBar.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.status_open)
                )
            } else if (course.status?.lowercase() == "waiting list") {
                binding.statusBar.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.status_waiting)
                )
            } else {
                binding.statusBar.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.status_default)
                )
            }

            // Item click
            binding.root.setOnClickListener {
                (listener as CourseClickListener).onCourseClick(course)
            }
        }
    }
    override fun getItemCount(): Int = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            PlaceholderViewHolder(
                RootLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                    .root
            )
        } else {
            val binding = ItemCourseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CourseViewHolder(
                binding)
        }
    }

    /** Shows [newCourses] in place of the listed courses. */
    fun setData(newCourses: List<Course>) {
        courses.clear()
        courses.addAll(newCourses)
        notifyDataSetChanged()
    }

    fun addCourses(newEvent: List<Course>) {
        if (newEvent.isEmpty()) return
        // Only the first incoming id is checked: with courses [1, 2], adding [2, 3] adds nothing,
        // while adding [3, 2] appends both and leaves 2 in the list twice.
        val exists = courses.find { it.id == newEvent[0].id }
        if (exists == null) {
           courses.addAll(newEvent)
            notifyDataSetChanged()
        }
    }

    fun removeLoadingItem() {
        try {
            // Removal matches by Course's equality against Course(-2, -1) and drops at most the
            // first match; any exception is ignored.
            courses.remove(Course(-2, -1))
            notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }
}
