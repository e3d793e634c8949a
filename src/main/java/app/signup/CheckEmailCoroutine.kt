package app.signup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The contact step's e-mail check (SignUpViewModel3.checkEmail) as a launch block (ClickDispatcher kind 0). */
class CheckEmailCoroutine(
    private val viewModel: SignUpViewModel3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkEmail()
}
