/*
 * Rejects the transfer for recordId by sending action "rejected" to
 * respondProgramGroupMemberTransfer inside CoroutineRunner.runSuspending, and invoke returns
 * whatever that yields.
 */
package app.course.list

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class RejectCoroutine(
    private val presenter: CourseRemoteService,
    private val recordId: Int?,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        CoroutineRunner.runSuspending {
            presenter.api.respondProgramGroupMemberTransfer(
                recordId = recordId,
                action = "rejected"
            )
        }
}
