/*
 * Stores a church code on the view model and publishes its validity: a blank or whitespace-only
 * code fails with a message, and anything else clears the message.
 */
package app.signup2


class ValidateChurchCodeLambda(
    private val viewModel: ChurchCodeViewModel,
    private val churchCode: String) {
    
    suspend fun invoke() {
        viewModel.churchCode = churchCode
        if (viewModel.churchCode.isBlank()) {
            viewModel.errorMessage.setValue("Church code cannot be empty.")
            viewModel.isValid.setValue(false)
        } else {
            viewModel.errorMessage.setValue("")
            viewModel.isValid.setValue(true)
        }
    }
}
