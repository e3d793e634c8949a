package util

import android.content.Context
import android.widget.Toast

/** Toasts of the class screens. */
object ToastUtils {
    /** A long toast with the message; [registration] tells whether it is about an open registration. */
    fun d(context: Context?, message: String, registration: Boolean): Toast =
        Toast.makeText(context, message, Toast.LENGTH_LONG)

    /** Shows a failure's message as a toast. */
    fun showThrowableToastMsg(throwable: Throwable, context: Context?) {
        if (context == null) return
        Toast.makeText(context, throwable.message ?: throwable.toString(), Toast.LENGTH_LONG).show()
    }
}
