/*
 * Saves the task's token to preferences on success. On failure it saves the exception message, or
 * the text "null" when there is no exception or no message.
 */
package app.signup

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ToastOnCompleteListener (private val fragment: ConfirmDialogFragment) :
    OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        var msg = "null"
        if (task.isSuccessful()) {
            msg = task.getResult() as String
        } else {
            val err: Throwable? = task.getException()
            if (err != null) {
                msg = err.message ?: "null"
            }
        }
        fragment.appPreferences.setFcmToken(msg)
    }
}
