package app.profile2

/** The change request the contact form sends (AccountClickListener's branch 0): the new contact value. */
class LoadPhoneLambda(
    private val viewModel: PhoneChangeViewModel,
    private val value: String
) {
    suspend operator fun invoke() = viewModel.loadPhone(value)
}
