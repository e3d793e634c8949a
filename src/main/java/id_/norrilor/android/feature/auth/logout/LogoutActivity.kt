/*
 * Signs the user out in a single pass of onCreate. It puts the stored user token into the input of
 * a LogoutWorker job that WorkManager holds until a network is connected. It then launches a
 * TokenResetCoroutine block on the profile view model's scope on the IO dispatcher, deletes the
 * app's internal files directory and starts AuthActivity as the root of a fresh task.
 */
package id_.norrilor.android.feature.auth.logout

import app.profile.ProfileViewModel
import app.profile.TokenResetCoroutine
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.activity.InjectedActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.profile.LogoutWorker
import app.data.dao.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class LogoutActivity : InjectedActivity() {

    val viewModel2 = ViewModelLazy(ProfileViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val preferences = viewModel2.value.repository.preferences
        val hashMap = HashMap<String, String?>()
        // The token is read here, before the reset coroutine is launched below, so the queued job
        // carries the value held at this moment.
        hashMap.put("user_token", AppPreferences.userToken)
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val data = Data.Builder().putAll(hashMap as Map<String, Any?>).build()
        val workRequest = OneTimeWorkRequest.Builder(LogoutWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        val workManager = WorkManager.getInstance(applicationContext)
        workManager.enqueue(workRequest)
        val viewModel = viewModel2.value
        viewModel.viewModelScope.launch(Dispatchers.IO, block = TokenResetCoroutine(viewModel, null))
        getFilesDir().deleteRecursively()
        startActivity(Intent(this, AuthActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task, so
            // back cannot return to the signed-in screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
