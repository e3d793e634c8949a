package app.remote

import app.api.ApiService
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.AppointmentResponse
import id_.norrilor.android.data.model.AppointmentAttendee

/** Holds the data service used by the suspend wrappers */
class AppointmentRepository(val dataService: ApiService) {

    /** One small-group appointment. */
    suspend fun findAppointmentGroupCacheQuery(appointmentId: Int?): ApiResult<AppointmentResponse> =
        CoroutineRunner.runSuspending { CacheQueryAction(this, appointmentId).execute() }

    /** The attendees of one small-group appointment: the attendances its detail carries. */
    suspend fun findAppointmentCancelQueryCheckbackError(appointmentId: Int?): ApiResult<List<AppointmentAttendee>> =
        when (val detail = findAppointmentGroupCacheQuery(appointmentId)) {
            is ApiResult.Success -> ApiResult.Success(detail.data?.appointment?.attendees.orEmpty(), detail.message)
            is ApiResult.Error -> detail
        }

    /** The members and attendees of one small-group appointment, for its attendees screen. */
    suspend fun unlinkOtherTeamMember(appointmentId: Int?): ApiResult<id_.norrilor.android.data.model.SmallGroupMembersResponse> =
        CoroutineRunner.runSuspending { dataService.getSmallGroupAppointmentMemberList(appointmentId) }

    /** Sets one attendee's attendance status ("Present" or "Canceled"), as MessageLauncher sends it. */
    suspend fun findAppointmentMessageQueryError(attendeeId: Int?, request: String): ApiResult<Any?> =
        CoroutineRunner.runSuspending { dataService.updateSmallGroupAppointmentStatus(attendeeId, request) }
}
