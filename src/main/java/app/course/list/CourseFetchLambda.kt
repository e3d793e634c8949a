/*
 * Holds a page size and keyword and, when invoked, passes them to
 * updateProgramTicketContentAnswers via CoroutineRunner.runSuspending.
 */
package app.course.list

import app.menu.CoroutineRunner

class CourseFetchLambda (
    private val viewModel: CourseRemoteService,
    private val pageSize: Int?,
    private val keyword: String
) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending {
            viewModel.api.updateProgramTicketContentAnswers(pageSize, keyword)
        }
}
