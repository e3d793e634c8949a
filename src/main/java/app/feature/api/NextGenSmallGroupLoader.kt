/*
 * Loads the list of reasons for the type "Nextgensmallgroup" and the given group id, through
 * CoroutineRunner.runSuspending.
 */
package app.feature.api

import app.menu.CoroutineRunner

class NextGenSmallGroupLoader(private val owner: SmallGroupRepository, private val groupId: String) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending {
            owner.api.getReasons("Nextgensmallgroup", groupId)
        }
}
