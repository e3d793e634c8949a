package app.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.ContactType
import app.menu.Resource2
import app.remote.RemoteApi2
import app.response.UserResponse2

class OtpViewModel(val repo: RemoteApi2) : ViewModel() {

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
}
