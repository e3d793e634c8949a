/*
 * Displays a list of courses in a RecyclerView. Entries whose id is -1 appear as empty placeholder
 * rows, and all other entries appear as course cards showing an image, a tinted status label, a
 * title and a date. getItemViewType picks the row type, and both onCreateViewHolder and
 * onBindViewHolder branch on that same value, so the type numbers must stay in step across all
 * three. The courses list is public and mutable: callers fill it and must notify the adapter
 * themselves. Each card's click goes to an ItemClickListener of type 0, which receives this
 * adapter so it can reach the HomeFragment.
 */
package app.course.ui

import androidx.core.content.ContextCompat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager

import id_.norrilor.android.R
import app.databinding.ItemCourseBinding
import app.databinding.RootLinearBinding
import app.ui.events.HomeFragment
import app.util3.formatLongDate

import id_.norrilor.android.data.model.Course

class CourseAdapter(val fragment: HomeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    val courses = ArrayList<Course>()

    override fun getItemCount(): Int = courses.size
    /**
     * A course with id -1 gets type 0 (placeholder row), and any other id gets type 1 (course
     * card).
     */
    override fun getItemViewType(position: Int): Int =
        if (courses[position].id != -1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return when (viewType)
        {
            0 -> PlaceholderViewHolder(
                RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent).root
            )
            else ->
            {
                // attachToParent is false because the RecyclerView attaches item views itself.
                val binding = ItemCourseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CourseViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        when (getItemViewType(position))
        {
            1 ->
            {
                val course = courses[position]
                (holder as CourseViewHolder).run {
                    //  Resize item
                    val params = binding.root.layoutParams
                    // This applies only when the list uses a Flexbox layout manager: flexShrink 0
                    // keeps cards from shrinking to fit a line, and FLEX_START aligns each card to
                    // the start of its line.
                    if (params is FlexboxLayoutManager.LayoutParams) params.apply {
                        flexShrink = 0f
                        alignSelf = AlignSelf.FLEX_START
                    }

                    //  Bind course
                    val courseImage = course.image?.documentUrl
                    val courseTitle = course.title
                    val courseStatusText =
                        if (course.status?.lowercase() == "waiting list") "Open"
                        else course.status
                    // A course with no date shows "-".
                    val courseDate = course.date?.formatLongDate() ?: "-"
                    val courseStatusColor = when
                    {
                        course.status?.lowercase() == "open" ||
                                course.status?.lowercase() == "upcoming" ||
                                course.status?.lowercase() == "ongoing" -> R.color.green

                        course.status?.lowercase() == "waiting list" -> R.color.red

                        else -> R.color.grey
                    }

                    //  Bind UI
                    itemView.apply {
                        Glide.with(context).load(courseImage)
                            .placeholder(R.drawable.bg_square_grey_dark).into(binding.ivCourse)
                        binding.tvStatus.apply {
                            text = courseStatusText
                            // SRC_ATOP tints only the opaque pixels of the label's background
                            // drawable, so its shape is kept and recoloured.
                            background.setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(context, courseStatusColor),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            )
                        }
                        binding.tvTitle.text = courseTitle
                        binding.tvDate.text = courseDate
                        // The listener casts this adapter back to CourseAdapter for type 0, so the
                        // type and data arguments must match.
                        setOnClickListener(ItemClickListener(0, course, this@CourseAdapter))
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the card's views directly.
     */
    inner class CourseViewHolder(val binding: ItemCourseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Placeholder rows get no binding, because onBindViewHolder does nothing for type 0.
     */
    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
