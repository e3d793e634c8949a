/*
 * Holds the state behind accepting a candidate: ids and chosen positions set from outside, plus
 * two results, each written through a MutableLiveData and read through a LiveData view of the same
 * object. Each load runs in viewModelScope, marks its result as loading, awaits VolunteerRepo, and
 * then stores the converted response.
 */
package app.applicants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.isLoading
import app.ministry.VolunteerRepo
import app.response.MinistryPositionListResponse
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.data.model.MinistryPosition
import kotlinx.coroutines.launch

class CandidateViewModel(
    private val ministryRepository: VolunteerRepo
) :
    ViewModel() {
    val ministriesResult = MutableLiveData<Resource2<MinistryPositionListResponse>>()
    val ministries: LiveData<Resource2<MinistryPositionListResponse>> = ministriesResult

    val applicantsResult = MutableLiveData<Resource2<Any>>()
    val applicants: LiveData<Resource2<Any>> = applicantsResult

    // UI Data Holders
    var ministryId: Int? = null
    var requestId: Int? = null
    /**
     * Entries with id -1 are left out of the applicant query; selectedPositions returns this same
     * list, not a copy.
     */
    val positions = ArrayList<MinistryPosition>()

    /** The chosen positions under the name the position check listener uses. */
    val selectedPositions: ArrayList<MinistryPosition> get() = positions

    fun loadMinistryId() =
        viewModelScope.launch {
            isLoading(null, ministriesResult)
            // ministryId is sent in its string form, so it has to be set before this runs.
            val result = ministryRepository.countSearch(ministryId.toString())
            ministriesResult.value = result.toResource()
        }

    // Load Applicants
    fun loadApplicants() =
        viewModelScope.launch {
            // Join the ids of the real positions with a comma
            val ids: String? = positions
                .filter { it.id != -1 }
                .map { it.id }.let {
                    // For ids 4, -1 and 9 the query is "4,9"; an empty list, or one holding only
                    // -1 entries, sends null instead of an empty string.
                    if (it.isEmpty()) {
                        null
                    } else {
                        it.joinToString(",")
                    }
                }

            isLoading(null, applicantsResult)
            val result = ministryRepository.ministryAssignment(
                requestId,
                ids
            )
            applicantsResult.value = result.toResource()
        }
}
