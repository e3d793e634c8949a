/*
 * Updates an existing next-gen small-group appointment through the repository API and returns the
 * raw Retrofit response with an untyped body.
 */
package app.feature.api

class SubmitNextGenJob(
    private val repository: SmallGroupRepository,
    private val appointmentId: Int?,
    private val nextGenId: Int?,
    private val typeId: Int?,
    private val date: String?,
    private val postData: String?,
    private val notes: String?,
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {

    /**
     * Named arguments remap the fields: nextGenId as memberId, typeId as attendanceTaken, date as
     * subject, postData as description, notes as location.
     */
    override suspend operator fun invoke() = repository.api.updateNextGenSmallGroupAppointment(
        appointmentId = appointmentId,
        memberId = nextGenId,
        attendanceTaken = typeId,
        subject = date,
        description = postData,
        location = notes,
    )

}
