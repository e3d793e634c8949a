package app.program

import androidx.documentfile.provider.DocumentFile
import app.menu.toResource
import app.player.setLoading

class ResultLoadLambda(
    private val viewModel: ProgramFormViewModel,
    private val source: DocumentFile
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The same load as a launch block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loading is set first so observers see it while loadDocument is still suspended.
        viewModel.courseDetailResult.setLoading()
        viewModel.courseDetailResult.value = viewModel.courseRepository.loadDocument(source).toResource()
    }
}

/** The picked document's upload as a pre-form answer attachment (CourseRemoteApi.syncData, the same upload for a DocumentFile). */
private suspend fun app.remote.CourseRemoteApi.loadDocument(source: DocumentFile) = syncData(source)
