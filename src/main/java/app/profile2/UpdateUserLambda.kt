/*
 * Sends input as the new email for the view model's userId, or -1 when it is unset, and posts the
 * converted result to mutableResult.
 */
package app.profile2

import app.menu.toResource

class UpdateUserLambda(
    private val viewModel: EmailViewModel,
    private val input: String
) {

    suspend operator fun invoke() {
        val targetLiveData = viewModel.mutableResult
        val id = viewModel.userId ?: -1
        val result = viewModel.userRepository.updateEmail(id, input)
        targetLiveData.setValue(result.toResource())
    }
}
