package app.program

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.ui.BaseFragment

class FileSizeValidator(
  private val host: QuestionFormFragment
) : Function2<Int, List<DocumentFile>, Unit> {

  override fun invoke(variantIndex: Int, documentFile: List<DocumentFile>) {
    // Only the first file is checked, and an empty list throws. The size is kept fractional, so
    // 11,400,000 bytes gives about 10.87 and is rejected.
    val size = documentFile[0].length() / 1024.0 / 1024.0
    if (size <= 10.0) {
      val viewModel: ProgramFormViewModel = host.getViewModel()
      val file = documentFile[0]
      CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null, ResultLoadLambda(viewModel, file), 3)
    } else {
      BaseFragment.showSuccessDialog(host, "File size must less than 10 MB", null, null, 14)
    }
  }
}
