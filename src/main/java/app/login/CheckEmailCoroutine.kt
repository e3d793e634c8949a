package app.login

import kotlinx.coroutines.CoroutineScope

/** The e-mail check of the log-in e-mail step, run through the log-in view model. */
class CheckEmailCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkEmail(email)
    }
}
