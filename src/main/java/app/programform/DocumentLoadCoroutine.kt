/*
 * Syncs a picked document through the course repository, reporting progress and the result on
 * saveResult.
 */
package app.programform

import androidx.documentfile.provider.DocumentFile
import app.player.LiveDataUtils
import app.menu.toResource

class DocumentLoadCoroutine(
    private val viewModel: PostFormViewModel,
    private val documentFile: DocumentFile,
) {
    suspend fun invokeSuspend() {
        // Runs ahead of the repository call, whose result then overwrites saveResult.
        LiveDataUtils.setLoading(null, viewModel.saveResult)
        viewModel.saveResult.value = viewModel.courseRepository.syncData(documentFile).toResource()
    }

}
