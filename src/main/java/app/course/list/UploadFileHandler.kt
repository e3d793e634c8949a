package app.course.list

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import app.coroutines.withExceptionHandling

 class UploadFileHandler(private val fragment: CourseFilesFragment) :
  Function2<Int, List<DocumentFile>, Unit> {
  override fun invoke(position: Int, files: List<DocumentFile>) {
    // The size is kept fractional, so a 10.9 MB file counts as about 10.9 and is rejected. Only
    // the first file is checked and uploaded.
    val size1 = (files[0].length() / 1024.0 / 1024.0)
    with(fragment) {
      if (size1 <= 10.0) {
        val documentViewModel = courseViewModel
        documentViewModel.viewModelScope.withExceptionHandling(
          block = DocumentViewModel(
            documentViewModel,
            files[0],
            null
          )
        )
      } else {
        showSuccessDialog("File size must less than 10 MB")
      }
    }
  }
}
