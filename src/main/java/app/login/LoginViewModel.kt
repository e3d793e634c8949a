/*
 * Holds the log-in screen's state and runs its repository calls. Each operation first marks its
 * LiveData as loading, then replaces it with the repository result converted by toResource. Each
 * mutable field is paired with a read-only LiveData view of the same object for observers.
 * loadItems, checkEmail and signIn launch in viewModelScope and are cancelled when the ViewModel
 * is cleared; login suspends in its caller's scope.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.ChurchContactResponse
import app.response.EmailCheckingResponse
import app.remote.DataGateway
import app.remote.UserRepositoryImpl
import app.menu.ApiResult
import app.player.LiveDataUtils
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class LoginViewModel(private val repo: DataGateway) : ViewModel() {

    var email: String? = null
    var password: String? = null
    var token: String? = null

    val fetchResult = MutableLiveData<Resource2<ChurchContactResponse>>()
    /**
     * The same object as fetchResult, typed as LiveData so observers cannot set it.
     */
    val fetchState: LiveData<Resource2<ChurchContactResponse>> = fetchResult

    val loginResult = MutableLiveData<Resource2<EmailCheckingResponse>>()
    val loginState: LiveData<Resource2<EmailCheckingResponse>> = loginResult

    val userResult = MutableLiveData<Resource2<User>>()
    val userState: LiveData<Resource2<User>> = userResult

    /**
     * Exposed to Java as a plain field with no getter.
     */
    @JvmField
    val messageResult = MutableLiveData<String>()
    val messageState: LiveData<String> = messageResult

    /** The log-in message under the name other screens clear it by. */
    val message: MutableLiveData<String> get() = messageResult

    /** The contact typed in the log-in field (an e-mail address or a phone number). */
    val mobile: String? get() = email

    val resetResult = MutableLiveData<Resource2<*>>()

    /**
     * Observers see the loading state first, then the result once repo.execute() returns.
     */
    fun loadItems() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, fetchResult)
            fetchResult.value = repo.execute().toResource()
        }
    }

    fun checkEmail(email: String) {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, loginResult)
            loginResult.value = (repo.queryById(email) as ApiResult<EmailCheckingResponse>).toResource()
        }
    }

    /**
     * Logs in with the password the user typed; the repository stores the token, user and church
     * it gets back.
     */
    suspend fun login(username: String, password: String, deviceId: String, fcmToken: String, deviceName: String) {
        // LiveData.value may only be set on the main thread, so callers must run this in a
        // main-thread coroutine. repo must be a UserRepositoryImpl here, or the cast throws
        // ClassCastException.
        LiveDataUtils.setLoading(null, userResult)
        userResult.value = LogInJob(repo as UserRepositoryImpl, username, password, deviceId, fcmToken)().toResource()
    }

    fun signIn(firstName: String, lastName: String, email: String, phone: String, password: String) {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, userResult)
            userResult.value = (repo.saveBatch(firstName, lastName, email, phone, "android") as ApiResult<User>).toResource()
        }
    }
}
