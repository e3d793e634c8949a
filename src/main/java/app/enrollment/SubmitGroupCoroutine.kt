package app.enrollment

import app.menu.ApiResult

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
