package app.ministry5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.ministry.VolunteerRepo
import app.player.LiveDataUtils
import app.response.MinistryListResponse
import app.response.MinistryMasterPositionListResponse
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import kotlinx.coroutines.launch

/**
 * The "Assist Me to Join" wizard's ministry and position steps (AssistMeMinistriesFragment and 3): the
 * choices carried from step to step, the ministries of the chosen campuses and groups, and the
 * positions of the chosen ministries.
 */
class AssistMeViewModel(val repository: VolunteerRepo) : ViewModel() {

    val selectedCampuses = ArrayList<Campus>()
    val selectedGroups = ArrayList<MinistryGroup>()
    var selectedMinistries = ArrayList<Ministry>()
    var selectedPositions = ArrayList<MinistryPosition>()
    val selectedRequirements = ArrayList<MinistryRequirement>()

    /** The requirements under the name the step-back handler reads. */
    val savedRequirements: ArrayList<MinistryRequirement> get() = selectedRequirements

    /** The ministries offered for the chosen campuses and groups. */
    val ministryState = MutableLiveData<Resource2<MinistryListResponse?>>()

    /** The positions of the chosen ministries, grouped by campus. */
    val ministryData = MutableLiveData<Resource2<MinistryMasterPositionListResponse?>>()

    fun loadMinistries() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, ministryState)
            val campusIds = selectedCampuses.map { it.id }.joinToString(",")
            val groupIds = selectedGroups.map { it.id }.joinToString(",")
            ministryState.value = repository.getMinistriesByFilters(campusIds, groupIds).toResource()
        }
    }

    fun loadMinistryData() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, ministryData)
            val campusIds = selectedCampuses.map { it.id }.joinToString(",")
            val ministryIds = selectedMinistries.map { it.id }.joinToString(",")
            ministryData.value = repository.getMinistryPositionsByCampus(campusIds, ministryIds, null).toResource()
        }
    }
}
