/*
 * Holds six private nullable-string LiveData fields and the RemoteApi; at construction it only
 * reads the church property of the given UserViewModel.
 */
package app.program

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.remote.RemoteApi
import app.remote.UserViewModel

class ProfileViewModel(
    profileRepository: UserViewModel,
    private val userRepository: RemoteApi,
    eventRepository: PageRepository
) : ViewModel() {

    private val nameLiveData = MutableLiveData<String?>()
    private val emailLiveData = MutableLiveData<String?>()
    private val phoneLiveData = MutableLiveData<String?>()
    private val pageLiveData = MutableLiveData<String?>()
    private val sexLiveData = MutableLiveData<String?>()
    private val ageLiveData = MutableLiveData<String?>()

    /**
     * The church value is read and discarded, and the PageRepository argument is not kept.
     */
    init {
        profileRepository.church
    }
}
