/*
 * Holds private LiveData fields for member, event, church, check and category data. Construction
 * reads profileRepository.church once, and userRepository is the only dependency kept as a
 * property.
 */
package app.program

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi
import app.remote.UserViewModel
import app.events.ui.PageRepository

class RegisterViewModel(
    profileRepository: UserViewModel,
    val userRepository: RemoteApi,
    eventRepository: PageRepository
) : ViewModel() {
    private val _memberData = MutableLiveData<Any?>()
    private val _eventCreation = MutableLiveData<Any?>()
    private val _eventUpdate = MutableLiveData<Any?>()

    private val _church = MutableLiveData<Any?>()

    private val _memberChurchCheck = MutableLiveData<Any?>()

    private val _eventCategories = MutableLiveData<Any?>()

    init {

        profileRepository.church
    }
}
