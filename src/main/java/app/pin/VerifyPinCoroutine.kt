package app.pin

/**
 * The PIN check the keypad starts once six digits are in: the view model's verification, whose
 * result arrives in pinResult.
 */
class VerifyPinCoroutine(private val viewModel: PinViewModel2) {
    suspend operator fun invoke() {
        viewModel.verifyPin()
    }
}
