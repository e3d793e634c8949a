/*
 * Holds two Any-typed LiveData slots for families and the chosen family, and keeps a reference to
 * the remote API.
 */
package app.ministry.assignment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.remote.RemoteApi

class EnrollmentViewModel(
    private val userRepository: RemoteApi,
    eventRepository: PageRepository
) : ViewModel() {

    val families = MutableLiveData<Any>()
    val selectedFamily = MutableLiveData<Any>()

}
