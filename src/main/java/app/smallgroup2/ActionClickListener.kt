package app.smallgroup2
// In package app.smallgroup2, where its callers import it; the file sits with the class screens it opens.

import android.view.View
import app.course.list.CameraCaptureListener
import app.course.list.ClearFilesListener
import app.course.list.GalleryPickListener
import app.course.list.CourseFilesFragment
import ui.dialog.MessageDialog

/**
 * Kind 1 is the upload button of the class files screen: it offers the upload (a file from the
 * picker, a photo from the camera or the gallery).
 */
class ActionClickListener(private val kind: Int, private val fragment: CourseFilesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MessageDialog.Builder(fragment.requireContext())
            .addButton("Upload File", ClearFilesListener(fragment))
            .addButton("Camera", CameraCaptureListener(fragment))
            .addButton("Gallery", GalleryPickListener(fragment))
            .show()
    }
}
