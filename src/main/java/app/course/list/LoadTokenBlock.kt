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

/**
 * The cropped image's upload as a block launched in the view model's scope (the files screen's
 * crop result): runs [loadTokenBlock] for [file].
 */
class LoadTokenBlock(
    private val viewModel: CourseViewModel,
    private val file: File,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadTokenBlock(file)
}

/** The events feature's title, as the event screen's toolbar names it ("View <title>"). */
suspend fun loadTokenBlock(repository: app.events.ui.PageRepository): Any? = repository.getHomeFeatureEventTitle()
