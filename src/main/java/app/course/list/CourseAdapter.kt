package app.course.list

import androidx.recyclerview.widget.DiffUtil
import app.common.DelegatingLoadStateAdapter
import id_.norrilor.android.data.model.Course

class CourseAdapter(
        callback: DiffUtil.ItemCallback<Course>
) : DelegatingLoadStateAdapter<Course>(
        callback
){
    companion object  {
        val diffCallback = object : DiffUtil.ItemCallback<Course>() {
            override fun areItemsTheSame(oldItem: Course, newItem: Course)
                    = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Course, newItem: Course)
                    = oldItem.equals(newItem)
        }
    }
}
