package app.smallgroup2
// In package app.smallgroup2, where its callers import it; the file sits with the class screens it opens.

import android.view.View
import app.course.list.ClearFilesListener
import app.course.list.CourseFilesFragment
import ui.dialog.MessageDialog

/**
 * Kind 1 is the upload button of the class files screen: it offers the upload, whose button opens
 * the file picker.
 */
class ActionClickListener(private val kind: Int, private val fragment: CourseFilesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MessageDialog.Builder(fragment.requireContext())
            .addButton("Upload File", ClearFilesListener(fragment))
            .show()
    }
}
