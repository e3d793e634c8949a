/*
 * Supplies one row type to a delegating list. createViewHolder inflates a CourseItemBinding row,
 * and bindViewHolder fills it from the Course behind the list item. bindViewHolder also attaches a
 * click that builds a fresh CourseDetailFragment and shows it through the host fragment's
 * activity.
 */
package app.course.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.course.detail.CourseDetailFragment
import app.common.ItemDelegate
import app.common.ListItem
import app.databinding.CourseItemBinding
import app.menu.DateFormatter
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The class row of a delegating list (the class history): title, code, status and dates; a click
 * opens the class detail.
 */
class CourseItemHolder(private val host: BaseFragment) : ItemDelegate {

    class CourseItemViewHolder(val binding: CourseItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CourseItemViewHolder(CourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        /**
         * The item is cast through Any to Course, so the delegating list must route only Course
         * items here; any other item throws ClassCastException.
         */
        val course = item as Any as Course
        val binding = (holder as CourseItemViewHolder).binding
        /**
         * A null title falls back to the course name.
         */
        binding.titleText.text = course.title ?: course.name
        binding.codeText.text = course.programCode?.name
        binding.statusText.text = course.status
        binding.dateText.text = DateFormatter.formatDateRange(course.startDate, course.endDate)
        binding.root.setOnClickListener {
            val fragment = CourseDetailFragment().apply {
                // A course without an id is passed as -1, and from_external is put into the bundle
                // explicitly as null.
                arguments = bundleOf("course_id" to (course.id ?: -1), "from_external" to null)
            }
            // requireActivity runs at click time and throws if the host is no longer attached;
            // addToBackStack lets back return to this list.
            ScreenNavigator.replaceScreen(navigationController = host.requireActivity(), newScreen = fragment, addToBackStack = true)
        }
    }
}
