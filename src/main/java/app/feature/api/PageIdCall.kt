package app.feature.api

class PageIdCall(private val repo: SmallGroupRepository, private val pageId: Int) {
    /**
     * The API takes the page id as a string, so it is converted here.
     */
    suspend operator fun invoke() = repo.api.getSmallGroupAppointmentAttendances(pageId.toString())
}
