/*
 * Shows a showcase overlay on the toolbar's facilitator view, titled with the view model's
 * facilitator name and the skill as message. It returns quietly unless the user is a facilitator,
 * both texts are non-blank, the stored flag is on and the view exists; the fragment's
 * FacilitatorShowcaseListener is attached.
 */
package app.course.list

import id_.norrilor.android.R
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.data.dao.AppPreferences
import showcase.DrawerHost
import showcase.ShowcaseViewConfig

class ShowcaseRunnable(
    private val fragment: CourseListFragment,
    private val toolbar: Toolbar
) : Runnable {
    override fun run() {
        // A null isFacilitator counts as not a facilitator.
        if (fragment.viewModel.isFacilitator != true) return

        val title = fragment.viewModel.facilitatorName
        if (title.isNullOrBlank()) return

        val subtitle = fragment.viewModel.facilitatorSkill
        if (subtitle.isNullOrBlank()) return

        val prefs: SharedPreferences? = AppPreferences.getPreferences()
        // The flag defaults to true when absent, so the overlay shows until false is stored.
        if (!prefs!!.getBoolean("show_course_facilitator_show_case", true)) return

        val facilitatorView = toolbar.findViewById<View>(R.id.facilitator)
        // findViewById gives null when the toolbar lacks this item, and then nothing is shown.
        if (facilitatorView != null) {
            val mHost = fragment.requireActivity()
            val config = ShowcaseViewConfig(
                facilitatorView,
                title,
                subtitle
            ).apply {
                setSingleShot(false)
                setTargetTouchable(android.R.color.black)
                setRadius(R.color.step_done)
                setAccentColor(R.color.palette_default_color)
                setContentSize(20)
                setDelayMillis(15)
                setTitleTextColor(android.R.color.white)
                setMessageTextColor(android.R.color.white)
                setDismissOnTouch(true)
            }
            DrawerHost.show(
                mHost,
                config,
                CourseListFragment.FacilitatorShowcaseListener(fragment)
            )
        }
    }
}
