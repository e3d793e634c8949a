package id_.norrilor.android.feature.auth.logout

import app.profile.ProfileViewModel
import app.profile.TokenResetCoroutine
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import collections.CollectionUtils
import concurrency.DispatcherSet
import app.util3.FileUtils
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.profile.LogoutWorker
import jobs.JobConstraints
import jobs.NetworkRequirement
import jobs.OneTimeJobRequest
import logoutflow.InjectedActivity
import app.data.dao.AppPreferences
import scheduling.WorkScheduler
import support.CoroutineLauncher
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet

class LogoutActivity : InjectedActivity() {

    val viewModel2 = ViewModelLazy(ProfileViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * All logout steps run in onCreate without showing any layout of their own. The user token is
     * read into the job input here, before the token-reset coroutine is launched further down.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val preferences = viewModel2.value.repository.preferences
        val hashMap = HashMap<String, String?>()
        hashMap.put("user_token", AppPreferences.getUserToken())
        val networkType = NetworkRequirement.CONNECTED
        val mutableSet = LinkedHashSet<Nothing>()
        // No content triggers are set. On API 24 and up the empty set is copied, and below it
        // emptySet() is used.
        val triggers = if (Build.VERSION.SDK_INT >= 24) CollectionUtils.toSet(mutableSet) else emptySet()
        // The logout job only runs once a connected network is available.
        val constraints = JobConstraints(networkType, false, false, false, false, -1L, -1L, triggers)
        val builder22 = OneTimeJobRequest.Builder(LogoutWorker::class.java)
        builder22.spec.constraints = constraints
        val data = Data(hashMap)
        Data.b(data)
        builder22.spec.input = data
        val workRequest = builder22.build() as OneTimeJobRequest
        val workManager = WorkScheduler.getInstance(getApplicationContext())
        workManager.enqueue(Collections.singletonList(workRequest))
        val viewModel = viewModel2.value
        CoroutineLauncher.launch(viewModel.viewModelScope, DispatcherSet.io, block = TokenResetCoroutine(viewModel, null))
        FileUtils.deleteRecursively(getFilesDir())
        startActivity(Intent(this, AuthActivity::class.java).apply {
            // Clearing the task removes this activity and everything beneath it, so Back from
            // AuthActivity cannot return to logged-in screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
