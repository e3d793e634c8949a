package anomaly.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.smallgroup2.FeatureRepository
import id_.norrilor.android.data.model.SmallGroupAnomaly
import kotlinx.coroutines.launch

/** The anomaly screen's state: the groups of a leader's area whose attendance or members are off. */
class GroupViewModel(val smallGroupRepository: FeatureRepository) : ViewModel() {

    var smallGroupId: Int? = null
    var smallGroupMemberId: Int? = null
    var isMember: Boolean? = null
    var roleId: Int? = null

    /** The groups with anomalies from the last load; the search filters these. */
    var anomalies: ArrayList<SmallGroupAnomaly>? = null

    val mutableState = MutableLiveData<Resource2<Any>>()
    val state: LiveData<Resource2<Any>> = mutableState

    fun fetchAnomaly(groupId: Int) {
        mutableState.value = Resource2.Loading(null)
        viewModelScope.launch {
            mutableState.value = CoroutineRunner.instance.runSuspending {
                smallGroupRepository.api.getSmallGroupDashboardAnomaly(groupId)
            }.toResource()
        }
    }
}
