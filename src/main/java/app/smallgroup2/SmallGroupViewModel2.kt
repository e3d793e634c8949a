/*
 * Keeps small group overview state in LiveData, along with a nullable groupId that starts unset.
 */
package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.SmallGroupMemberOverviewResponse
import app.menu.Resource2

class SmallGroupViewModel2(
    val smallGroupRepository: FeatureRepository,
) : ViewModel() {

    val state = MutableLiveData<Resource2<SmallGroupMemberOverviewResponse>>()
    /**
     * Same object as state, but typed read-only for observers.
     */
    val stateLiveData: LiveData<Resource2<SmallGroupMemberOverviewResponse>> =
        state
    var groupId: Int? = null

}
