package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun RemoteApiService.deleteItemSuspend(subjectId: Int) = CoroutineRunner.instance.runSuspending {
    // subjectId is forwarded as given; zero or negative values are not rejected here.
    local.deleteUserFamilyChild(subjectId)
}
