package app.profile

import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The log-out block launched on the IO dispatcher: clears the local session, then the push instance id.
class TokenResetCoroutine(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.logout()
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).deleteInstanceId()
    }
}
