/*
 * Requests verification of input for the view model's phoneType and posts the converted result to
 * mutableResult; no Loading is posted first.
 */
package app.profile2

import app.menu.toResource

class PhoneVerificationLambda(private val viewModel: PhoneViewModel, private val input: String) {

    suspend operator fun invoke() {
        val result = viewModel.mutableResult
        val type = viewModel.phoneType
        result.setValue(viewModel.userRepository.requestVerification(type, input).toResource())
    }
}
