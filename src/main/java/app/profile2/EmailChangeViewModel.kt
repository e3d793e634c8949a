/*
 * Runs requests for a contact change and exposes each result as read-only LiveData. The email
 * request publishes to emailLive and the campus request publishes to phoneLive. Each suspend
 * loader first marks its stream as loading and then stores the converted response. verifyOtp
 * starts the email loader in viewModelScope.
 */
package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.player.LiveDataUtils
import app.remote.RemoteApi
import app.viewmodel.SearchViewModel
import app.menu.Resource2
import app.menu.toResource

class EmailChangeViewModel(private val userRepository: RemoteApi) : SearchViewModel() {
    var selectedId: Int? = null
    private val emailResult = MutableLiveData<Resource2<Any>>()
    val emailLive: LiveData<Resource2<Any>> = emailResult
    private val phoneResult = MutableLiveData<Resource2<Any>>()
    val phoneLive: LiveData<Resource2<Any>> = phoneResult
    /**
     * This is the contact type sent with every email request.
     */
    private val defaultType = "Email"

    suspend fun loadEmail(email: String) {
        LiveDataUtils.setLoading(null, emailResult)
        // Setting value directly requires the main thread, which viewModelScope's default
        // dispatcher provides.
        emailResult.value = userRepository.changeContact(defaultType, email).toResource()
    }

    suspend fun loadCampuses() {
        LiveDataUtils.setLoading(null, phoneResult)
        // When no id is selected, -1 is sent.
        phoneResult.value = userRepository.loadCampuses(selectedId ?: -1).toResource()
    }

    /** Sends the entered code for the "Email" verification; the answer arrives in emailLive. */
    fun verifyOtp(code: String) {
        viewModelScope.launch { loadEmail(code) }
    }
}
