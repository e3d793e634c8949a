package app.files4

import app.response.NewSmallGroupFilesResponse
import app.menu.LoadingIndicator

class FileLoadCallback(private val fragment: FileListFragment) :
    Function2<NewSmallGroupFilesResponse?, String, Unit> {
    override fun invoke(files: NewSmallGroupFilesResponse?, message: String) {
        // Must run while the fragment's view exists, because the binding is asserted non-null.
        val binding = fragment.binding!!
        binding.apply {
            refresh.isRefreshing = false
            LoadingIndicator.removeLoadingDots(frame)

            // A null response counts as empty on both lists. The response crosses its names:
            // documents holds the groups and document the files.
            val documentGroups = files?.documents ?: emptyList()
            val documents = files?.document ?: emptyList()

            if (documentGroups.isEmpty() && documents.isEmpty()) {
                fragment.showEmptyPage(
                    frame,
                    message = "No files available."
                )
            } else {
                // If either list has entries, both adapters are replaced, the empty one included.
                fragment.fileGroupAdapter.setFiles(documentGroups)
                fragment.fileAdapter.setFiles(documents)
            }
        }

    }
}
