package app.course.list

import app.menu.ApiResult
import app.menu.toResource
import app.player.LiveDataUtils
import java.io.File

/**
 * Reports through mutableUploadResult, the same state uploadDocument uses; a null selectedId
 * becomes -1.
 */
suspend fun CourseViewModel.loadTokenBlock(file: File) {
        LiveDataUtils.setLoading(null, mutableUploadResult)
        val response: ApiResult<Any> =
            courseRepository.uploadImage(selectedId?:-1, file)
        mutableUploadResult.value = response.toResource()
}
