package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun CounselingRepository.queryRangeSuspend(minKey: Int?, maxKey: Int?, payloadKey: String) = CoroutineRunner.instance.runSuspending {
    // Either bound may be null, and minKey above maxKey is not checked.
    service.getCounselings(minKey, maxKey, payloadKey)
}
