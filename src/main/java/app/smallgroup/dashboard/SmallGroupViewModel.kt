/*
 * Holds the dashboard screen's state across view recreation: the group id, the loaded dashboards
 * and the load result. The fragment writes to mutableResult, and result exposes the same object
 * read-only for observing.
 */
package app.smallgroup.dashboard

import app.menu.Resource2
import app.response.SmallGroupDashboardResponse
import app.smallgroup2.FeatureRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id_.norrilor.android.data.model.SmallGroupDashboard

class SmallGroupViewModel(val smallGroupRepository: FeatureRepository) : ViewModel() {
    var smallGroupId: Int? = null
    var dashboards: ArrayList<SmallGroupDashboard>? = null
    var extraItems: ArrayList<String>? = null
    val mutableResult = MutableLiveData<Resource2<SmallGroupDashboardResponse>>()
    val result: LiveData<Resource2<SmallGroupDashboardResponse>> = mutableResult
}
