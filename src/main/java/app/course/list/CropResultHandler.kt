/*
 * Handles the image cropper's result for CourseFilesFragment: a successful crop becomes a File
 * handed to LoadTokenBlock in the course view model's scope with exception handling, and a failure
 * shows its error message in a long toast.
 */
package app.course.list

import android.widget.Toast
import app.coroutines.withExceptionHandling
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImageView
import androidx.activity.result.ActivityResultCallback
import java.io.File

class CropResultHandler(private val fragment:CourseFilesFragment) :
  ActivityResultCallback<CropImageView.CropResult> {
  override fun onActivityResult(result: CropImageView.CropResult) {
    if (result.isSuccessful) {
      val file = File(result.getUriFilePath(fragment.requireContext()) ?: "")
      val courseViewModel = fragment.courseViewModel
      courseViewModel.viewModelScope.withExceptionHandling(
        block = LoadTokenBlock(courseViewModel, file, null)
      )
    } else {
      Toast.makeText(fragment.requireContext(), result.error?.message, Toast.LENGTH_LONG).show()
    }
  }
}
