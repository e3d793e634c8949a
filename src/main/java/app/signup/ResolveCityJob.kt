/*
 * Marks registerResult as loading, then stores the sendInvite result for lastName (empty when
 * null) and the given phone.
 */
package app.signup

import app.menu.toResource
import app.player.LiveDataUtils

class ResolveCityJob(private val owner: OtpViewModel, private val phone: String) {
    suspend fun execute() {
        LiveDataUtils.setLoading(null, owner.registerResult)
        owner.registerResult.value =
            owner.repo.sendInvite(owner.lastName ?: "", phone).toResource()
    }
}
