/*
 * Holds the assignment screen's ids, assignment and leader and ended flags, and exposes
 * mutableState read-only as state. The extension functions in the same package write loading,
 * result and error values into mutableState.
 */
package app.ministry.assignment

import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.response.MinistryAssignmentResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id_.norrilor.android.data.model.MinistryAssignment

class MinistryAssignmentListViewModel(val ministryRepository: VolunteerRepo): ViewModel() {
    var ministryMasterId: Int? = null
    var ministryId: Int? = null
    var assignment: MinistryAssignment? = null
    var isLeader: Boolean? = null
    var hasEnded: Boolean? = null

    var members = arrayListOf<MinistryAssignment>()

    val mutableState = MutableLiveData<Resource2<MinistryAssignmentResponse>>()
    val state: LiveData<Resource2<MinistryAssignmentResponse>> = mutableState
}
