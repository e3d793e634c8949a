/*
 * Puts the converted saveDraft result for an email into detailResult.
 */
package app.signup

import app.menu.toResource

class FetchUserJob(private val owner: MainViewModel, private val email: String) {
    suspend fun execute() {
        owner.detailResult.value = owner.repo.saveDraft(email).toResource()
    }
}
