/*
 * Holds an item number and two ids from construction, and each invocation sends them to
 * updateChurchInquiry, wrapped by CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class SaveSectionCoroutine(private val repository: ServiceHolder,
                           private val itemNumber: Int?,
                           private val churchId: String,
                           private val groupId: String
                           ) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending { repository.service.updateChurchInquiry(itemNumber, churchId, groupId) }
}
