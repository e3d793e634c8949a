package app.course.list

import app.menu.CoroutineRunner

suspend fun countCourses(
    repository: CourseRemoteService,
    programGroupId: Int?
): CourseListResponse2 {
    // Asks for page 1 of the group's facilitators only, through CoroutineRunner.
    return CoroutineRunner.instance.runSuspending {
        repository.api.getProgramFacilitators(
            programGroupId,
            1
        )
    }
}
