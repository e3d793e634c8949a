package app.profile2

import androidx.lifecycle.MutableLiveData
import app.remote.RemoteApi
import app.menu.Resource2
import app.menu.toResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.SearchViewModel

/**
 * result and status are the same objects as mutableResult and mutableStatus, not read-only copies.
 */
class PhoneViewModel(internal val userRepository: RemoteApi) : SearchViewModel() {
    internal val mutableResult = MutableLiveData<Resource2<Any>>()
    val result = mutableResult
    internal val mutableStatus: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val status = mutableStatus
    var userId: Int? = null
    internal val phoneType = "Phone"

    /** The phone form's error line; blank hides it. */
    val error = MutableLiveData<String>()

    /** Sends the new phone number; the answer arrives in [result]. */
    fun resolveAccountInfo(phone: String) {
        error.value = ""
        viewModelScope.launch {
            mutableResult.value = Resource2.Loading(null)
            mutableResult.value = userRepository.changeContact(phoneType, phone).toResource()
        }
    }
}
