package app.login

import app.data.dao.AppPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Keeps the messaging token the login call sends; a failed lookup leaves the stored one.
 */
class TokenListener(val fragment: LoginFragment) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            AppPreferences.setFcmToken(task.result)
        }
    }
}
