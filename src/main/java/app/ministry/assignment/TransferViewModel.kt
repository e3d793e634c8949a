/*
 * Shared state for MinistryAssignmentFragment: the fragment sets assignmentId from its arguments
 * and writes the loaded resource into mutableResult, while result gives observers a read-only view
 * of it.
 */
package app.ministry.assignment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ministry.VolunteerRepo
import app.response.MinistryAssignmentReplacementsResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import javax.inject.Inject

@HiltViewModel
class TransferViewModel @Inject constructor(ministryRepository: VolunteerRepo) : ViewModel() {
    var assignmentId: Int? = null
    var firstReplacements: ArrayList<MinistryAssignmentReplacement>? = null
    var secondReplacements: ArrayList<MinistryAssignmentReplacement>? = null
    var thirdReplacements: ArrayList<MinistryAssignmentReplacement>? = null
    val repository = ministryRepository
    /**
     * Written by the fragment's coroutine; this class starts no load of its own.
     */
    val mutableResult =
        MutableLiveData<Resource2<MinistryAssignmentReplacementsResponse>>()
    val result: LiveData<Resource2<MinistryAssignmentReplacementsResponse>> get() = mutableResult
}
