/*
 * Clears usersResult, fetches the user for "family" from the user repository, and stores it in
 * usersResult as a resource.
 */
package app.ministry2

import app.menu.toResource
import app.player.LiveDataUtils

class LoadFamilyCoroutine(private val viewModel: MinistryViewModel) {

    suspend fun run() {
        val userResult = viewModel.usersResult
        LiveDataUtils.clear(null, userResult)
        val userData = viewModel.userRepository.getUser("family")
        userResult.setValue(userData.toResource())
    }
}
