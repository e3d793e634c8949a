package app.course.list

import androidx.documentfile.provider.DocumentFile
import app.menu.ApiResult
import app.menu.toResource
import app.player.LiveDataUtils

/**
 * Must run on the main thread because it assigns value directly.
 */
suspend fun CourseViewModel.uploadDocument(documentFile: DocumentFile) {
        LiveDataUtils.setLoading(null, mutableUploadResult)
        // A null selectedId is uploaded as -1.
        val response: ApiResult<Any> =
            courseRepository.uploadDocument(
                selectedId?:-1, documentFile)
        mutableUploadResult.value = response.toResource()
}

/**
 * The picked document's upload as a block launched in the view model's scope (the files screen's
 * picker result): runs [uploadDocument] for [documentFile].
 */
class DocumentViewModel(
    private val viewModel: CourseViewModel,
    private val documentFile: DocumentFile,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.uploadDocument(documentFile)
}
