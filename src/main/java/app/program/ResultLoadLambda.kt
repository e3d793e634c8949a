package app.program

import androidx.documentfile.provider.DocumentFile
import app.menu.toResource
import app.player.setLoading

class ResultLoadLambda(
    private val viewModel: ProgramFormViewModel,
    private val source: DocumentFile
)  {
    suspend operator fun invoke() {
        // Loading is set first so observers see it while loadDocument is still suspended.
        viewModel.courseDetailResult.setLoading()
        viewModel.courseDetailResult.value = viewModel.courseRepository.loadDocument(source).toResource()
    }
}
