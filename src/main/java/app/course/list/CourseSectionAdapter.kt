package app.course.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseItemBinding
import app.menu.DateFormatter
import id_.norrilor.android.data.model.Course
import io.noties.markwon.Markwon
import java.util.Locale

/**
 * One list of the user's classes. Built for a [Section] it keeps only the classes whose status is
 * that section's (pending, ongoing, upcoming), so one course list can feed every section; built
 * with [Mode.DEFAULT] it shows every class it is given. A tap goes to [listener].
 */
class CourseSectionAdapter : ListAdapter<Course, CourseSectionAdapter.CourseViewHolder> {

    @JvmField val listener: Any
    private val section: Section?
    val markwon: Markwon

    enum class Section { PENDING, ONGOING, UPCOMING }

    enum class Mode { DEFAULT }

    interface OnCourseClickListener {
        fun onCourseClick(course: Course)
    }

    /** A class row's click; screens that list classes beside events (search) take it apart from onCourseClick. */
    interface CourseClickListener : OnCourseClickListener {
        fun onClassClick(course: Course) = onCourseClick(course)
    }

    constructor(listener: Any, section: Section, markwon: Markwon) : super(DIFF) {
        this.listener = listener
        this.section = section
        this.markwon = markwon
    }

    constructor(listener: Any, mode: Mode, markwon: Markwon) : super(DIFF) {
        this.listener = listener
        this.section = null
        this.markwon = markwon
    }

    /** The classes last given to [setData], before the section filter. */
    val courses: ArrayList<Course> = ArrayList()

    /** [courses] under the name the search screen clears it by. */
    val items: ArrayList<Course> get() = courses

    /** Appends [list] to the classes shown. */
    fun addCourses(list: List<Course>) {
        courses.addAll(list)
        submitList(ArrayList(courses))
    }

    fun setData(list: List<Course>) {
        courses.clear()
        courses.addAll(list)
        submitList(ArrayList(courses))
    }

    override fun submitList(list: List<Course>?) {
        val wanted = section?.name?.lowercase(Locale.ROOT)
        super.submitList(if (wanted == null) list else list?.filter { it.status?.lowercase(Locale.ROOT) == wanted })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CourseViewHolder(CourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = getItem(position)
        holder.binding.titleText.text = course.title ?: course.name
        holder.binding.codeText.text = course.programCode?.name
        holder.binding.statusText.text = course.status
        holder.binding.dateText.text = DateFormatter.formatDateRange(course.startDate, course.endDate)
        holder.binding.root.setOnClickListener(CourseClickListener(this, course))
    }

    class CourseViewHolder(val binding: CourseItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Course>() {
            override fun areItemsTheSame(oldItem: Course, newItem: Course) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Course, newItem: Course) = oldItem == newItem
        }
    }
}
