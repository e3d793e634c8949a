package ui.password.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.profile2.Result
import app.remote.RemoteApi
import kotlinx.coroutines.launch

/**
 * The account's password: changing it on ChangePasswordActivity (State carries the request's
 * result, Binding the form's error text) and asking for a reset on the account information
 * screen (AccountInfoFragment: getAccountInfo and getErrorMessage).
 */
class AccountViewModel(
    val userRepository: RemoteApi
) : ViewModel() {
    var userId: Int? = null

    val State = MutableLiveData<Resource2<Any>>()
    val Binding = MutableLiveData<String?>()

    private val accountInfo = MutableLiveData<Result<Any?>>()
    private val errorMessage = MutableLiveData<String?>()

    fun getAccountInfo(): LiveData<Result<Any?>> = accountInfo

    fun getErrorMessage(): LiveData<String?> = errorMessage

    /** Asks the server to send the user a password reset; a failure's message is shown. */
    suspend fun onResetPasswordClick() {
        accountInfo.value = Result.Loading
        when (val reset = userRepository.resetPassword(userId ?: -1)) {
            is ApiResult.Success -> accountInfo.value = Result.Success(reset.data)
            is ApiResult.Error -> {
                accountInfo.value = Result.Failure(reset.throwable)
                errorMessage.value = reset.throwable.message
            }
        }
    }

    /** All three fields filled and the new password typed the same twice; otherwise Binding says why. */
    fun isValid(currentPassword: String, newPassword: String, confirmPassword: String): Boolean {
        val error = when {
            currentPassword.isBlank() || newPassword.isBlank() || confirmPassword.isBlank() -> "Please input all fields"
            newPassword != confirmPassword -> "Password confirmation does not match"
            else -> ""
        }
        Binding.value = error
        return error.isEmpty()
    }

    fun submit(currentPassword: String, newPassword: String, confirmPassword: String) {
        viewModelScope.launch {
            State.value = Resource2.Loading(null)
            State.value = userRepository.changePassword(currentPassword, newPassword, confirmPassword).toResource()
        }
    }
}
