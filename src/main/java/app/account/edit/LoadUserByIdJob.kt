/*
 * Looks a user up by id, setting mutableUserResult to loading and then to the converted result.
 */
package app.account.edit

import app.player.setLoading
import app.menu.toResource

class LoadUserByIdJob(
    private val viewModel: DeleteAccountViewModel
) {

    suspend fun run() {
        setLoading(null, viewModel.mutableUserResult)
        val result = viewModel.userRepository.getUserById(viewModel.userId ?: -1)
        // deleteArtistAccount writes this same LiveData, so the fragment logs out and leaves on
        // this success too.
        viewModel.mutableUserResult.setValue(result.toResource())
    }
}
