/*
 * Looks a user up by e-mail, setting mutableEmailResult to loading and then to the converted
 * result.
 */
package app.account.edit

import app.player.setLoading
import app.menu.toResource

class LoadUserByEmailJob(
    private val viewModel: DeleteAccountViewModel,
    private val email: String
) {

    suspend fun run() {
        setLoading(null, viewModel.mutableEmailResult)
        val result = viewModel.userRepository.getUserByEmail(email)
        // setValue needs the main thread, which the launch in sendEmailResult uses by default.
        viewModel.mutableEmailResult.setValue(result.toResource())
    }
}
