package app.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.ContactType
import app.menu.Resource2
import app.remote.AccountRemoteApi
import app.response.UserResponse2
import kotlinx.coroutines.launch

class OtpViewModel(val repo: AccountRemoteApi) : ViewModel() {

    val registerResult = MutableLiveData<Resource2<UserResponse2>>()
    /**
     * registerData and passwordData return these same mutable objects, so any holder can also
     * write them.
     */
    val registerData get() = registerResult
    val passwordResult = MutableLiveData<Resource2<Any>>()
    val passwordData get() = passwordResult

    /**
     * The jobs read these names, and a null name is sent as an empty string.
     */
    var firstName: String? = null
    var lastName: String? = null
    var contactType: ContactType? = null
    var errorCode: Int? = null
    var loginMode: OtpFragment.LoginMode? = null
    var phone: String? = null
    var email: String? = null
    var fullName: String? = null
    var churchId: Int? = null
    var supportEmail: String? = null

    val repository: AccountRemoteApi get() = repo

    /** The channel the code is sent through, named as the resend request names it. */
    val verificationType: ContactType? get() = contactType

    /** Checks the code sent to the phone; the result arrives in registerData. */
    fun verifyPhoneOtp(code: String) {
        viewModelScope.launch { ResolveRegionJob(this@OtpViewModel, code).execute() }
    }

    /** Checks the code sent to the e-mail address; the result arrives in registerData. */
    fun verifyEmailOtp(code: String) {
        viewModelScope.launch { ResolveCityJob(this@OtpViewModel, code).execute() }
    }
}
