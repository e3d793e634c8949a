/*
 * View model built around a RemoteApi, with one private LiveData slot for a Resource2 result.
 */
package app.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.RemoteApi

class UserViewModel(
    private val userRepository: RemoteApi,
) : ViewModel() {

    private val mutableData = MutableLiveData<Resource2<Any>>()

}
