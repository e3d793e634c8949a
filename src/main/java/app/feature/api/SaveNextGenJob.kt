/*
 * Creates a next-gen small-group appointment through the repository API and returns the raw
 * Retrofit response.
 */
package app.feature.api

class SaveNextGenJob(
    private val repository: SmallGroupRepository,
    private val nextGenId: Int?,
    private val typeId: Int?,
    private val date: String?,
    private val postData: String?,
    private val notes: String?,
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.NextGenAppointmentCreateResponse>> {

    /**
     * Named arguments place each field under a different name: nextGenId as appointmentId, typeId
     * as memberId, date as subject, postData as description, notes as location.
     */
    override suspend operator fun invoke() = repository.api.createNextGenSmallGroupAppointment(
        appointmentId = nextGenId,
        memberId = typeId,
        subject = date,
        description = postData,
        location = notes,
    )

}
