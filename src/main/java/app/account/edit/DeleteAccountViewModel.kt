package app.account.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.RemoteApi
import app.remote.UserViewModel
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.viewmodel.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Jobs run in viewModelScope, so they are cancelled when this ViewModel is cleared, not when the
 * view is.
 */
class DeleteAccountViewModel(
    val userRepository: RemoteApi,
    val repo: UserViewModel
) : SearchViewModel() {

    /**
     * The fragment sets these from its arguments before any job runs; they are null when absent.
     */
    var userId: Int? = null
    var email: String? = null

    val mutableUserResult = MutableLiveData<Resource2<Any>>()
    val userResult: LiveData<Resource2<Any>> = mutableUserResult

    val mutableEmailResult = MutableLiveData<Resource2<Any>>()
    val emailResult: LiveData<Resource2<Any>> = mutableEmailResult

    /** The logout step runs on the IO dispatcher, as the settings' log out does (the database is cleared). */
    fun sendResult(job: ClearInstanceIdJob) {
        viewModelScope.launch(Dispatchers.IO) { job.run() }
    }

    fun sendUserResult(job: LoadUserByIdJob) {
        viewModelScope.launch { job.run() }
    }

    /** Sends the code to the user's e-mail by the user's id (on opening, and the resend link, which restarts its own countdown). */
    fun loadUserById() {
        viewModelScope.launch { userRepository.getUserById(userId ?: -1) }
    }

    fun sendEmailResult(job: LoadUserByEmailJob) {
        viewModelScope.launch { job.run() }
    }

    /** The user repository under the name the logout step reads the token through. */
    val repository: UserViewModel get() = repo

    /**
     * Deactivates the account with the code the user entered (user/deactivate); the result goes
     * to userResult, whose success logs out and leaves.
     */
    fun deleteArtistAccount(otp: String) {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, mutableUserResult)
            @Suppress("UNCHECKED_CAST")
            mutableUserResult.value = (userRepository.getSection(otp) as ApiResult<Any>).toResource()
        }
    }

    /** Clears the stored user, church and settings once the account is gone (the repository's logout). */
    fun cleanDatabase() = repo.logout()
}
