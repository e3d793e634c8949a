package support

import android.content.Context
import androidx.lifecycle.Observer
import app.menu.Resource2

/**
 * The result of sending a support request: success hands [successMessage] to [onSuccess]; an error
 * hands the server's message, or [errorMessage] when it has none, to [onError].
 */
class SupportResultStateObserver(
    private val context: Context,
    private val successMessage: String,
    private val errorMessage: String,
    private val onSuccess: (String) -> Unit,
    private val onError: (String) -> Unit
) : Observer<Resource2<*>?> {
    override fun onChanged(value: Resource2<*>?) {
        when (value) {
            is Resource2.Success -> onSuccess(successMessage)
            is Resource2.Error -> onError(value.throwable.message ?: errorMessage)
            else -> {}
        }
    }
}
