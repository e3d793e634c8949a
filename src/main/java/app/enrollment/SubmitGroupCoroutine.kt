package app.enrollment

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun  SmallGroupViewModel.submitGroupCoroutine(
    groupName: String,
    churchName: String,
    baptisedMember: Boolean
) {
    val result: ApiResult<Any?>
    // With no loaded user the request is sent with user id 0.
    val userId = userLiveData.value?.id ?: 0
    result = repository.requestJoin(
        userId,
        groupId,
        groupName,
        churchName,
        baptisedMember
    )
    resultHolder.value = result
    // Loading is cleared only after the result has been posted.
    loadingFlag.value = false
}

/** The join request as the block a coroutine launch takes (the form's submit click launches it). */
class SubmitGroupCoroutine(
    private val viewModel: SmallGroupViewModel,
    private val groupName: String,
    private val churchName: String,
    private val baptisedMember: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.submitGroupCoroutine(groupName, churchName, baptisedMember)
}

/**
 * Sends the user's request to join group [groupId], with the form's answers in the order the form
 * gives them: the previous church, how long the user has been in this church and whether they served
 * in the previous one.
 */
suspend fun SmallGroupRepository.requestJoin(
    userId: Int,
    groupId: Int?,
    groupName: String,
    churchName: String,
    baptisedMember: Boolean
) = CoroutineRunner.instance.runSuspending {
    api.submitSmallGroupRequestWithChurch(groupId, userId, groupName, churchName, null, baptisedMember)
}
