/*
 * Holds the assignment identifiers the fragment sets from its arguments and exposes the
 * replacements result as LiveData. loadReplacementsList runs in viewModelScope. It first hands the
 * LiveData to LiveDataUtils.setLoading, then posts the repository result converted by toResource.
 */
package app.ministry.assignment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.player.LiveDataUtils
import app.response.MinistryAssignmentReplacementsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

@HiltViewModel
class AssignmentDetailsViewModel @Inject constructor(
    private val ministryRepository: VolunteerRepo
): ViewModel() {
    var ministryAssignmentId: Int? = null
    var ministryId: Int? = null
    var ministryMasterId: Int? = null
    var ministryAssignmentMemberId: Int? = null
    var hasEnded: Boolean? = null
    var replacements: ArrayList<MinistryAssignmentReplacement>? = null
    var replacementsCopy: ArrayList<MinistryAssignmentReplacement>? = null

    private val replacementsLiveData = MutableLiveData<Resource2<MinistryAssignmentReplacementsResponse>>()
    /**
     * This is the same MutableLiveData object, not a read-only wrapper, so observers receive every
     * value posted here.
     */
    val replacementsObservable = replacementsLiveData

    fun loadReplacementsList() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, replacementsLiveData)
            // ministryAssignmentId is passed as it stands, so it may still be null if the fragment
            // had no arguments.
            replacementsLiveData.postValue(
                ministryRepository.getMinistryAssignmentReplacements(ministryAssignmentId).toResource()
            )
        }
    }
}
