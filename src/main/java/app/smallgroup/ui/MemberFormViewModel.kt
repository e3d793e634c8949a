/*
 * Holds the ids and church name for a member form, plus the save and delete results as LiveData;
 * several names point at the same two LiveData objects.
 */
package app.smallgroup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi
import app.response.SmallGroupRequestResponse
import app.smallgroup2.FeatureRepository
import app.menu.Resource2

class MemberFormViewModel(
    val smallGroupRepository: FeatureRepository,
    val userRepository: RemoteApi,
): ViewModel() {
    var memberId: Int? = null
    var churchName: String? = null
    var roleId: Int? = null

    private val saveState: MutableLiveData<Resource2<SmallGroupRequestResponse>> = MutableLiveData()
    /**
     * This is the mutable saveState itself, which is why loadMemberAction can reset it and then
     * write the repository result into it.
     */
    val saveResult = saveState
    private val deleteState: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val deleteLiveData get() = deleteState

    /** The transition screen's names for the delete and save results. */
    val deleteResult get() = deleteState
    val saveStatus get() = saveState
}
