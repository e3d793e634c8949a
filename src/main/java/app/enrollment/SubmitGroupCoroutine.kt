package app.enrollment

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun  SmallGroupViewModel.submitGroupCoroutine(
    previousChurch: String,
    length: String,
    serve: Boolean
) {
    val result: ApiResult<Any?>
    // With no loaded user the request is sent with user id 0.
    val userId = userLiveData.value?.id ?: 0
    result = repository.requestJoin(
        userId,
        groupId,
        previousChurch,
        length,
        serve
    )
    resultHolder.value = result
    // Loading is cleared only after the result has been posted.
    loadingFlag.value = false
}

/** The join request as the block a coroutine launch takes (the form's submit click launches it). */
class SubmitGroupCoroutine(
    private val viewModel: SmallGroupViewModel,
    private val previousChurch: String,
    private val length: String,
    private val serve: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.submitGroupCoroutine(previousChurch, length, serve)
}

/**
 * Sends the user's request to join group [groupId], with the form's answers: the previous church,
 * how long the user has been in this church and whether they served in the previous one.
 */
suspend fun SmallGroupRepository.requestJoin(
    userId: Int,
    groupId: Int?,
    previousChurch: String,
    length: String,
    serve: Boolean
) = CoroutineRunner.instance.runSuspending {
    api.submitSmallGroupRequestWithChurch(groupId, userId, previousChurch, length, null, serve)
}
