package app.feature.api

class SaveNextGenJob(
    private val repository: SmallGroupRepository,
    private val appointmentId: Int?,
    private val memberId: Int?,
    private val subject: String?,
    private val description: String?,
    private val location: String?,
) {

    /**
     * Creates an appointment. Unlike the update in SubmitNextGenJob, it sends no attendanceTaken.
     */
    suspend operator fun invoke() = repository.api.createNextGenSmallGroupAppointment(
        appointmentId = appointmentId,
        memberId = memberId,
        subject = subject,
        description = description,
        location = location,
    )

}
