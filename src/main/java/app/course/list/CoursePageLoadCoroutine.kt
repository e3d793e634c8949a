package app.course.list

suspend fun loadCoursePage(
    repository: CourseRemoteService,
    page: Int,
    pageSize: Int,
    programGroupId: Int?
): CourseListResponse2 {
    // Fixed query: type "Class", sorted by programstart_at in ascending order.
    return repository.api.getAllProgramList(
        page,
        pageSize,
        programGroupId,
        "Class",
        "programstart_at",
        "ASC"
    )
}
