package app.feature.api

class SubmitNextGenJob(
    private val repository: SmallGroupRepository,
    private val appointmentId: Int?,
    private val memberId: Int?,
    private val attendanceTaken: Int?,
    private val subject: String?,
    private val description: String?,
    private val location: String?,
) {

    /**
     * Updates the existing appointment, sending every field as given, including attendanceTaken,
     * which the create call omits.
     */
    suspend operator fun invoke() = repository.api.updateNextGenSmallGroupAppointment(
        appointmentId = appointmentId,
        memberId = memberId,
        attendanceTaken = attendanceTaken,
        subject = subject,
        description = description,
        location = location,
    )

}
