/*
 * Checks the first picked document against a 10 MB limit. A file within the limit is stored on the
 * fragment's view model, and a TransferUploadLoader is launched in that view model's scope. A
 * larger file only shows a dialog with the size message.
 */
package app.program

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.ui.BaseFragment

class FileSizeValidator2(private val fragment: ApprovalFragment) : Function2<Int, List<DocumentFile>, Unit> {
    override fun invoke(mediaType: Int, documentFile: List<DocumentFile>) {
        // Only the first document is read, so an empty list throws IndexOutOfBoundsException here.
        val file = documentFile[0]
        // Megabytes with the fraction kept: anything over 10,485,760 bytes counts as more than 10
        // and fails.
        val sizeInMb = file.length() / 1024.0 / 1024.0
        if (sizeInMb <= 10.0) {
            fragment.viewModel.documentFile = documentFile[0]
            val viewModel = fragment.viewModel
            CoroutineBuilders.launch(viewModel.viewModelScope) { TransferUploadLoader(viewModel)() }
        } else {
            BaseFragment.showSuccessDialog(fragment, "File size must be less than 10 MB")
        }
    }
}
