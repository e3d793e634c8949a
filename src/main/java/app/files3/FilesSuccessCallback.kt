/*
 * Success path of the files load: stops both loading indicators, then shows an empty page when the
 * payload is null or both lists are empty, and otherwise gives groups and files to their adapters.
 */
package app.files3

import app.response.NewSmallGroupFilesResponse
import app.menu.LoadingIndicator

class FilesSuccessCallback(private val fragment: FilesFragment) : (NewSmallGroupFilesResponse?, String) -> Unit {
    override fun invoke(payload: NewSmallGroupFilesResponse?, message: String) {
        fragment.binding.refreshLayout.isRefreshing = false
        LoadingIndicator.hideFileTypeLoadingAnimation(fragment.binding.container)
        val groups = payload?.documentGroups.orEmpty()
        val files = payload?.document.orEmpty()
        // If either list has entries, both adapters are set, even with an empty list.
        if (groups.isEmpty() && files.isEmpty()) {
            fragment.showEmptyPage(fragment.binding.container, message = "No files available.")
        } else {
            fragment.fileGroupAdapter.setFiles(groups)
            fragment.fileAdapter.setFiles(files)
        }
    }
}
