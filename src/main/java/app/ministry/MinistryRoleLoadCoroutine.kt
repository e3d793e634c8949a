/*
 * Suspending fetch of the reasons under the fixed category "Ministry" for the given role name.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryRoleLoadCoroutine(
    private val repository: VolunteerRepo,
    private val roleName: String
) {
    suspend fun load(): Any? {
        return CoroutineRunner.instance.runSuspending { repository.api.getReasons("Ministry", roleName) }
    }
}
