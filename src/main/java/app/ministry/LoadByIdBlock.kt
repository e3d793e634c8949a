/*
 * Fetches one ministry member's detail by id through CoroutineRunner when invoked, returning it
 * untyped.
 */
package app.ministry

import app.menu.CoroutineRunner

class LoadByIdBlock(
    private val repository: VolunteerRepo,
    private val id: Int
) {
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.instance.runSuspending<Any?> {
            repository.api.getMinistryMemberDetail(id)
        }
    }
}
