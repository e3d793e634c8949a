package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner

/** Sends a request to join the ministry member's role. */
suspend fun VolunteerRepo.MinistryRequestCall(memberId: Int, roleId: Int): ApiResult<Any> =
    CoroutineRunner.runSuspending { api.sendMinistryJoinRequest(memberId, roleId) }
