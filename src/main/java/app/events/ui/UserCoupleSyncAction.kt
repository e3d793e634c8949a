/*
 * Wraps one registerProgram call as a suspend function object that sends a registration for the
 * couple together with the program, ticket, campus, session and schedule values held by the
 * constructor.
 */
package app.events.ui

import id_.norrilor.android.data.model.User2Couple

class UserCoupleSyncAction(
    private val repository: PageRepository,
    private val programId: Int,
    private val ticketCode: String,
    private val campusCode: String,
    private val sessionCode: String,
    private val startDate: String,
    private val programType: Int,
    private val couple: User2Couple,
    private val referralCode: String?,
    private val campusId: Int?,
    private val ministryId: Int?,
    private val scheduleId: Int?,
    private val note: String?,
    private val classId: Int?,
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    /**
     * Null couple fields are sent as defaults, with isUser as -1 and name, phone, gender, email
     * and birthdate as empty strings; the fixed 1, 0, 0 and null go in their positions unchanged,
     * and the argument order must match registerProgram's parameters.
     */
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> = repository.api.registerProgram(
        programId,
        ticketCode,
        campusCode,
        sessionCode,
        startDate,
        1,
        programType,
        couple.isUser ?: -1,
        couple.name ?: "",
        couple.phone ?: "",
        couple.gender ?: "",
        couple.email ?: "",
        couple.birthdate ?: "",
        0,
        0,
        referralCode,
        null,
        campusId,
        ministryId,
        scheduleId,
        note,
        classId
    )
}
