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
