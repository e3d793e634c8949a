package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.RemoteApi

/**
 * State of the phone verification screen (PhoneCodeFragment): the user and the phone the code
 * was sent to, the result of re-sending the code (status) and of checking the entered code
 * (result). The requests are the launch blocks AccountInfoLoader and VerifyOtpLoader.
 */
class AccountInfoViewModel(
    val userRepository: RemoteApi
) : ViewModel() {
    var userId: Int? = null
    var phone: String? = null

    /** Re-sending the verification code. */
    val mutableStatus = MutableLiveData<Resource2<Any>>()
    val resendStatus: MutableLiveData<Resource2<Any>> get() = mutableStatus
    val status: LiveData<Resource2<Any>> = mutableStatus

    /** Checking the entered code. */
    val verifyStatus = MutableLiveData<Resource2<Any>>()
    val result: LiveData<Resource2<Any>> = verifyStatus
}
