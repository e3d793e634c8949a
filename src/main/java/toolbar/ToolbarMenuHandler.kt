package toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.programform2.CoursePostFormFragment
import app.tutorial.DrawerHost
import app.tutorial.TutorialStep
import id_.norrilor.android.R

/**
 * Posted once the toolbar has inflated the post-form menu (kind 1, the only one): points the
 * tutorial item out with the form's tutorial title and text, while the user has not yet dismissed
 * it (AppPreferences.showPostFormTutorial); closing it runs the fragment's TutorialDismissListener.
 */
class ToolbarMenuHandler(
    private val kind: Int,
    private val fragment: CoursePostFormFragment,
    private val toolbar: Toolbar
) : Runnable {
    override fun run() {
        val viewModel = fragment.viewModel
        if (!fragment.isAdded || !viewModel.preferencesHelper.showPostFormTutorial) return
        val title = viewModel.tutorialTitle
        val description = viewModel.tutorialDesc
        // Both texts are needed, and the item is there only when the form has a tutorial URL.
        if (title.isNullOrBlank() || description.isNullOrBlank()) return
        val target = toolbar.findViewById<View>(R.id.tutorial) ?: return
        DrawerHost.show(
            fragment.requireActivity(),
            TutorialStep(target, title, description),
            CoursePostFormFragment.TutorialDismissListener(fragment)
        )
    }
}
