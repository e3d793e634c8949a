/*
 * Logs the user out from the delete-account screen. It queues a one-off background logout job that
 * carries the user token, clears the local database and the app's files directory, and then
 * restarts at the auth screen.
 */
package app.account.edit

import android.content.Intent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util3.deleteRecursively
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.profile.LogoutWorker

class LogoutAction(private val fragment: DeleteAccountFragment): () -> Unit {
    override fun invoke() {
        // The token is read before the database is cleaned below, so the worker still receives it
        // after local data is gone.
        val data = hashMapOf<String, Any?>(
            "user_token" to fragment.viewModel.repository.instance.userToken
        )

        // The job runs only when a network connection is available, so logout can be queued while
        // the device is offline.
        val constraints = Constraints.Builder().run {
            setRequiredNetworkType(NetworkType.CONNECTED)
            build()
        }

        val workLogout = OneTimeWorkRequest.Builder(LogoutWorker::class.java).run {
            setConstraints(constraints)
            setInputData(
                Data.Builder().putAll(data).build()
            )
            build()
        }

        WorkManager.getInstance(fragment.requireContext().applicationContext).run {
            enqueue(workLogout)
        }

        fragment.viewModel.cleanDatabase()
        fragment.requireActivity().filesDir!!.deleteRecursively()

        val intent = Intent(fragment.context, AuthActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so Back
        // cannot return to the signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        fragment.startActivity(intent)
    }
}
