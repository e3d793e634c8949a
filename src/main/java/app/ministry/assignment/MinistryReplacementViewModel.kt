/*
 * Holds the assignment id and the fetch state for the replacements screen.
 * getAssignmentReplacement publishes Loading and then the converted repository result through
 * getReplacement. The list fields are plain, non-observable fields that this class never fills.
 */
package app.ministry.assignment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.response.MinistryAssignmentReplacementsResponse
import app.menu.Resource2
import app.menu.toResource
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MinistryReplacementViewModel @Inject constructor(
    private val ministryRepository: VolunteerRepo
) : ViewModel() {

    var pendingList: ArrayList<MinistryAssignmentReplacement>? = null
    var acceptedList: ArrayList<MinistryAssignmentReplacement>? = null
    var declinedList: ArrayList<MinistryAssignmentReplacement>? = null
    /**
     * Must be set before getAssignmentReplacement runs; a null id is passed to the repository as
     * it is.
     */
    var ministryAssignmentId: Int? = null

    private val _getReplacement: MutableLiveData<Resource2<MinistryAssignmentReplacementsResponse>> = MutableLiveData()
    val getReplacement: LiveData<Resource2<MinistryAssignmentReplacementsResponse>> = _getReplacement

    fun getAssignmentReplacement() = viewModelScope.launch {
        // viewModelScope runs on the main thread, so value can be set directly, and observers see
        // Loading before the repository call.
        _getReplacement.value = Resource2.Loading(null)

        // The request always uses the "Swap" filter. Each call launches a separate coroutine, so
        // overlapping calls can each publish a result.
        _getReplacement.value = ministryRepository.getReplacement(ministryAssignmentId, "Swap").toResource()
    }

    /** The requests I sent and the ones I received (the others' stay in [pendingList]). */
    var replacements: ArrayList<MinistryAssignmentReplacement>? = null
    var mutableReplacements: ArrayList<MinistryAssignmentReplacement>? = null
}
