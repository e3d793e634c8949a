package app.ui.events

import android.view.MenuItem
import android.view.View
import app.course.detail.CourseDetailFragment
import id_.norrilor.android.data.model.Course
import app.ui.BaseFragment

/**
 * Generic click handler. mode=0 calls onOptionsItemSelected on value;
 * any other mode calls openUrl() with the course's name.
 */
class ClickHandler(private val target: BaseFragment, private val value: Any?, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // The casts throw ClassCastException when target or value do not match the mode; a
            // null course opens with an empty name.
            0 -> (target as HomeFragment).onOptionsItemSelected(value as MenuItem)
            else -> (target as CourseDetailFragment).openUrl(
                (value as Course?)?.name ?: ""
            )
        }
    }
}
