/*
 * Holds the member id and the reason and update results for removing a member; each public
 * LiveData is the same object as its state field.
 */
package app.smallgroup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.ReasonResponse
import app.smallgroup2.FeatureRepository
import app.menu.Resource2

class MemberViewModel(
    val smallGroupRepository: FeatureRepository
): ViewModel() {
    var memberId: Int? = null
    val reasonState: MutableLiveData<Resource2<ReasonResponse>> = MutableLiveData()
    val reasonLiveData = reasonState
    val updateState: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val updateLiveData = updateState
}
