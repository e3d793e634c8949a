/*
 * Runs the log-out confirmed in the Settings dialog. It queues LogoutWorker with the user's token
 * and launches TokenResetCoroutine on the IO dispatcher. It then hands the files directory to
 * deleteRecursively, starts the auth screen in a fresh task and dismisses the dialog.
 */
package app.profile

import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util3.deleteRecursively
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.profile.LogoutWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutConfirmClickListener(val fragment: SettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The token is read here, before the launch below runs repository.logout(), so the worker
        // gets the token as it was when the user confirmed.
        val data = Data.Builder()
            .putString("user_token", fragment.viewModel.repository.appPreferences.userToken)
            .build()

        // WorkManager holds the request until the device has a network connection, so going
        // offline only delays the server-side log-out.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Enqueue new work.
        val requestBuilder = OneTimeWorkRequest.Builder(LogoutWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
        WorkManager.getInstance(fragment.requireActivity().applicationContext)
            .enqueue(listOf(requestBuilder.build()))
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO, block = TokenResetCoroutine(fragment.viewModel))

        fragment.requireContext().filesDir.deleteRecursively()

        val intent = Intent(fragment.activity, AuthActivity::class.java)
        // CLEAR_TASK with NEW_TASK finishes the current task's activities, so Back from the auth
        // screen cannot return to Settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        fragment.startActivity(intent)

        dialog.dismiss()
    }
}
