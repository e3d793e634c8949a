package ui.password.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.remote.RemoteApi
import app.remote.UserViewModel
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch

/**
 * The account's password: the change-password form's checks and request (State carries the
 * request, Binding the form's error text), and the account-information screen's user and reset.
 */
class AccountViewModel(
    val userRepository: RemoteApi,
    val profileRepository: UserViewModel,
    val preferences: AppPreferences
) : ViewModel() {
    var userId: Int? = null

    val State = MutableLiveData<Resource2<Any>>()
    val Binding = MutableLiveData<String>()

    /** Checks the three fields in order; the first failure goes to Binding, success clears it. */
    fun isValid(currentPassword: String, newPassword: String, confirmPassword: String): Boolean {
        val message = when {
            currentPassword.isBlank() -> "Please input your current password"
            newPassword.isBlank() -> "Please input your new password"
            newPassword.length < 4 -> "New password must be at least 4 characters"
            confirmPassword.isBlank() -> "Please repeat your new password"
            newPassword != confirmPassword -> "Password did not matched"
            else -> ""
        }
        Binding.value = message
        return message.isEmpty()
    }

    /** Sends the change; State goes Loading, then the server's answer. */
    fun submit(currentPassword: String, newPassword: String, confirmPassword: String) {
        State.value = Resource2.Loading(null)
        viewModelScope.launch {
            State.value = CoroutineRunner.runSuspending {
                profileRepository.memberRepository.updatePassword(userId, currentPassword, newPassword)
            }.toResource()
        }
    }

    /** The signed-in user the account screen shows. */
    fun getAccountInfo(): LiveData<User> = profileRepository.user

    /** Reloads the signed-in user the account screen shows (after the reset-password dialog closes). */
    fun refresh() {
        viewModelScope.launch { profileRepository.loadUser() }
    }

    fun getErrorMessage(): LiveData<String> = Binding

    /** Asks the server to send a password reset for the signed-in user's e-mail address. */
    suspend fun onResetPasswordClick() {
        State.value = Resource2.Loading(null)
        State.value = CoroutineRunner.runSuspending {
            profileRepository.memberRepository.resetPassword(profileRepository.user.value?.email)
        }.toResource()
    }
}
