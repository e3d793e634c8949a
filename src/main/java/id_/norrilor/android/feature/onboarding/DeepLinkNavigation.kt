package id_.norrilor.android.feature.onboarding

import android.app.Activity
import android.content.Intent
import app.menu.Resource2
import id_.norrilor.android.util.ServerFailedException

/**
 * Starts screen T from this activity with the extras the block puts on the intent.
 */
inline fun <reified T : Activity> Activity.navigateTo(block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * Hands each state of a load to its callback; a null state calls none.
 */
fun <T> catchAllAndSetProgressState(
    result: Resource2<T>?,
    isLoading: () -> Unit,
    onSuccess: (T?) -> Unit,
    onError: (Throwable, T?) -> Unit
) {
    when (result) {
        is Resource2.Loading -> isLoading()
        is Resource2.Success -> onSuccess(result.data)
        is Resource2.Error -> onError(result.throwable, null)
        null -> {}
    }
}

/**
 * Runs the block only when the state is an error the server answered with 401.
 */
fun catchUnauthorized(result: Resource2<*>?, block: () -> Unit) {
    val error = (result as? Resource2.Error<*>)?.throwable
    if (error is ServerFailedException && error.errorCode == 401) {
        block()
    }
}
