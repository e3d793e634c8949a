/*
 * Uploads a file through the course repository, reporting progress and the result on saveResult.
 */
package app.programform

import app.player.LiveDataUtils
import java.io.File
import app.menu.toResource

class FileLoadCoroutine(
    private val viewModel: PostFormViewModel,
    private val file: File,
) {
    suspend fun invokeSuspend() {
        // Runs ahead of the upload, whose result then replaces it.
        LiveDataUtils.setLoading(null, viewModel.saveResult)
        viewModel.saveResult.value = viewModel.courseRepository.uploadFile(file).toResource()
    }

}
