package app.toast

import android.content.Context
import android.widget.Toast

/**
 * Shows a failure or a message as a toast. A null context shows nothing; a throwable shows its
 * message (or its class name when it has none).
 */
object ToastHelper {

    @JvmStatic
    @JvmOverloads
    fun show(throwable: Throwable?, context: Context?, duration: Int = Toast.LENGTH_SHORT) {
        show(throwable?.let { it.message ?: it.toString() }, context, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun show(message: String?, context: Context?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || message.isNullOrBlank()) return
        Toast.makeText(context, message, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showError(throwable: Throwable?, context: Context?, duration: Int = Toast.LENGTH_SHORT) =
        show(throwable, context, duration)

    @JvmStatic
    @JvmOverloads
    fun showToast(throwable: Throwable?, context: Context?, duration: Int = Toast.LENGTH_SHORT) =
        show(throwable, context, duration)

    @JvmStatic
    @JvmOverloads
    fun showErrorToast(throwable: Throwable?, context: Context?, duration: Int = Toast.LENGTH_SHORT) =
        show(throwable, context, duration)
}
