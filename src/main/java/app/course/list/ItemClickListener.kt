/*
 * Routes a row click by index: 0 hands the course to the CourseListAdapter's fragment, and
 * anything else toggles a filter tag in a GroupFilterAdapter's fragment.
 */
package app.course.list

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.groupfilter.GroupFilterAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.SmallGroupFilterData

class ItemClickListener(
    val owner: RecyclerView.Adapter<*>,
    val item: Parcelable,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?): Unit = when (index) {
        0 -> (owner as CourseListAdapter).run {
            fragment.onCourseClick(item as Course)
        }
        else -> {
            (owner as GroupFilterAdapter).run {
                fragment.run {
                    val resultsData = tagsData
                    val tag = item as SmallGroupFilterData

                    // With no list yet a new one is started; otherwise the existing list is
                    // changed in place.
                    val list = resultsData.value ?: arrayListOf()

                    // Tags match by id, so a second click on the same tag removes it.
                    val isSelected = list.find { element ->
                        element.id == tag.id
                    }

                    if (isSelected == null) {
                        list.add(tag)
                    } else {
                        list.remove(isSelected)
                    }

                    resultsData.value = list
                }
            }
        }
    }
}
