/*
 * Holds a page size, keyword and sort and, when invoked, passes them to
 * updateProgramTicketContentApproval via CoroutineRunner.runSuspending.
 */
package app.course.list

import app.menu.CoroutineRunner

class CourseSubmitLambda (
    private val viewModel: CourseRemoteService,
    private val pageSize: Int?,
    private val keyword: String,
    private val sort: String
) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending {
            viewModel.api.updateProgramTicketContentApproval(pageSize, keyword, sort)
        }
}
