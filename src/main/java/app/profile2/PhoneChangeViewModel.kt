package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.RemoteApi
import app.viewmodel.SearchViewModel
import app.menu.Resource2
import app.menu.toResource

class PhoneChangeViewModel(private val userRepository: RemoteApi) : SearchViewModel() {
    var selectedId: Int? = null
    val resultLive = MutableLiveData<Resource2<Any>>()
    val result: LiveData<Resource2<Any>> = resultLive
    var phoneNumber: String? = null

    /** The user whose address changes, as the verification step reads it (the same as selectedId). */
    val userId: Int? get() = selectedId

    /** Clears the message under the field before the screen observes it (an empty message hides it). */
    fun loadDetails() = reset()

    suspend fun loadPhone(phone: String) {
        // If selectedId is unset, -1 is sent as the id. No loading state is emitted before the
        // result arrives.
        resultLive.value = userRepository.updatePhone(selectedId ?: -1, phone).toResource()
    }
}
