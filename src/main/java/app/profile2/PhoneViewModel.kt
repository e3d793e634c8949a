/*
 * Holds the phone form's state: PhoneVerificationLambda and resolveAccountInfo both post their
 * answers into mutableResult, and result exposes that same object.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import app.remote.RemoteApi
import app.menu.Resource2
import app.menu.toResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.SearchViewModel

class PhoneViewModel(internal val userRepository: RemoteApi) : SearchViewModel() {
    internal val mutableResult = MutableLiveData<Resource2<Any>>()
    val result = mutableResult
    internal val mutableStatus: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val status = mutableStatus
    var userId: Int? = null
    /**
     * PhoneVerificationLambda passes this as the type argument.
     */
    internal val phoneType = "Phone"

    /** The phone form's error line; blank hides it. */
    val error = MutableLiveData<String>()

    /** Sends the user's new phone number (user-phone/update); the answer arrives in [result]. */
    @Suppress("UNCHECKED_CAST")
    fun resolveAccountInfo(phone: String) {
        // Cleared on each send, so an earlier error is hidden.
        error.value = ""
        viewModelScope.launch {
            mutableResult.value = Resource2.Loading(null)
            // With no userId the call uses -1, and the answer is cast unchecked to ApiResult<Any>
            // before conversion.
            mutableResult.value = (userRepository.loadReferenceDetail(userId ?: -1, phone) as app.menu.ApiResult<Any>).toResource()
        }
    }
}
