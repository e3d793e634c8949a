/*
 * Holds three observable, initially empty slots for nullable PermissionCategory values and keeps
 * the RemoteApi it is built with; the SmallGroupRepository argument is not stored as a property.
 */
package app.home2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.remote.RemoteApi

class HomeViewModel(
    nextGenRepository: SmallGroupRepository,
    private val userRepository: RemoteApi
) : ViewModel(){
    val evangelism : MutableLiveData<PermissionCategory?> = MutableLiveData()
    val church : MutableLiveData<PermissionCategory?> = MutableLiveData()
    val nurture : MutableLiveData<PermissionCategory?> = MutableLiveData()

}
