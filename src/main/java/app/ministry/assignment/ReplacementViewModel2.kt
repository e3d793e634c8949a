/*
 * Holds a replacement details screen's state, which the caller sets field by field, and loads data
 * into mutableResult. replace resets the LiveData, runs a RemoveMemberJob for replacementId on the
 * IO dispatcher and stores the converted resource, which observers read through result.
 * getMinistriesAssignmentReplacements is the same call under another name, and confirmedKey reads
 * and writes targetId.
 */
package app.ministry.assignment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.RemoveMemberJob
import app.ministry.VolunteerRepo
import app.player.LiveDataUtils
import app.response.MinistryAssignmentReplacementsResponse
import app.menu.Resource2
import app.menu.toResource
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReplacementViewModel2 @Inject constructor(ministryRepository: VolunteerRepo) : ViewModel() {
    var firstReplacements: ArrayList<MinistryAssignmentReplacement>? = null
    var secondReplacements: ArrayList<MinistryAssignmentReplacement>? = null
    var thirdReplacements: ArrayList<MinistryAssignmentReplacement>? = null
    var replacementId: Int? = null
    var actionId: Int? = null
    var assignmentId: Int? = null
    var targetId: Int? = null
    var confirmed: Boolean? = null
    val repository = ministryRepository
    val mutableResult =
        MutableLiveData<Resource2<MinistryAssignmentReplacementsResponse>>()
    val result: LiveData<Resource2<MinistryAssignmentReplacementsResponse>> get() = mutableResult

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so with overlapping calls
     * the job that finishes last sets the value.
     */
    fun replace() {
        viewModelScope.launch {
            LiveDataUtils.reset(null, mutableResult)
            val id = replacementId
            // Unlike the fragment's load, this passes null where the fragment passes Transfer.
            mutableResult.value = withContext(
                Dispatchers.IO,
                RemoveMemberJob(repository, id, null, null)
            ).toResource()
        }
    }

    /** The assignment member id the details screen is opened with (same value as [targetId]). */
    var confirmedKey: Int?
        get() = targetId
        set(value) {
            targetId = value
        }

    /** Whether the screen is opened from a leader's view. */
    var isLeaderView: Boolean = false

    /** Loads the assignment's replacement requests into [result]. */
    fun getMinistriesAssignmentReplacements() = replace()
}
