package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.ApiResult
import app.remote.DataGateway

/**
 * Mutable holders stay in the view model, and observers get read-only LiveData. Username has no
 * initial value, so its observer runs only once it is set.
 */
class EditProfileViewModel(val repo: DataGateway) : ViewModel() {
    val resultMutable = MutableLiveData<ApiResult<Any>>()
    val result: LiveData<ApiResult<Any>> = resultMutable

    val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    val usernameMutable = MutableLiveData<String>()
    val username: LiveData<String> = usernameMutable

    /** The same username prompt, as the Java focus listener clears it. */
    @JvmField
    val errorText: MutableLiveData<String> = usernameMutable

    /** The check-in-progress flag under the name the form's submit listener sets it by. */
    val isLoading: MutableLiveData<Boolean> get() = loadingMutable

    /** Checks whether [username] is free for this account (CheckUsernameCoroutine). */
    suspend fun checkUsername(username: String) = checkUsername(this, username)
}
