package app.course.list

suspend fun fetchCourses(
    repository: CourseRemoteService,
    page: Int,
    pageSize: Int
): CourseListResponse2 {
    // Sends only the paging values, with no group or filter.
    return repository.api.createOrGetProgramTicketFormAnswers(
        page,
        pageSize
    )
}
