/*
 * Runs the appointment-members lookup for groupId through CoroutineRunner's shared instance,
 * returning runSuspending's result.
 */
package app.feature.api

import app.menu.CoroutineRunner

class IoFetchCall(private val repo: SmallGroupRepository, private val groupId: Int?) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        GroupLookupCall(repo, groupId)()
    }
}
