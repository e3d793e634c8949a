/*
 * Holds the ministry screen's filter state, which the fragment sets, and the latest load result.
 * loadMinistries starts LoadMinistriesCoroutine in viewModelScope. That coroutine reads the filter
 * fields and writes resultLiveData, and the fragment observes the result read-only through
 * liveData.
 */
package app.ministry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.response.MinistryGroupListResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryGroup
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MinistryViewModel @Inject constructor(
    ministryRepository: VolunteerRepo,
    preferencesHelper: AppPreferences
) : ViewModel() {
    var ministryGroups: ArrayList<MinistryGroup>? = null
    var campusId: Int? = null
    var campusName: String? = null
    var search:String?=null
    var flag:Boolean?=null
    val repository = ministryRepository
    val resultLiveData = MutableLiveData<Resource2<MinistryGroupListResponse?>>()
    val liveData: LiveData<Resource2<MinistryGroupListResponse?>> = resultLiveData

    fun loadMinistries() {
        // Each call starts a new coroutine without cancelling earlier ones, so the one that
        // finishes last sets the shown result.
        viewModelScope.launch { LoadMinistriesCoroutine(this@MinistryViewModel)() }
    }
}
