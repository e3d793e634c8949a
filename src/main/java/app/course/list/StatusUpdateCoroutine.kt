/*
 * Sends a transfer through transferProgramGroupMembers inside CoroutineRunner.runSuspending,
 * passing recordId as memberId and the status string as participantId, and invoke returns whatever
 * that yields.
 */
package app.course.list

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class StatusUpdateCoroutine(
    private val presenter: CourseRemoteService,
    private val recordId: Int?,
    private val status: String,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        CoroutineRunner.runSuspending {
            presenter.api.transferProgramGroupMembers(
                memberId = recordId,
                participantId = status
            )
        }
}
