package app.program

import app.menu.toResource
import app.player.setLoading
import java.io.File

class FileLoadLambda(
    private val viewModel: ProgramFormViewModel,
    private val file: File
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The same load as a launch block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loading is shown until loadFile returns; its result then replaces that state.
        viewModel.courseDetailResult.setLoading()
        viewModel.courseDetailResult.value = viewModel.courseRepository.loadFile(file).toResource()
    }
}

/** The picked file's upload as a pre-form answer attachment (CourseRemoteApi.uploadFile, the same upload). */
private suspend fun app.remote.CourseRemoteApi.loadFile(file: File) = uploadFile(file)
