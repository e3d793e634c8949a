package app.ministry7

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ministry.VolunteerRepo
import app.response.MinistryTeamResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryMemberRole
import javax.inject.Inject

@HiltViewModel
internal class MinistryMemberViewModel @Inject constructor(val ministryRepository: VolunteerRepo) : ViewModel() {
    var ministryId: Int? = null
    var memberRole: MinistryMemberRole? = null
    var memberName: String? = null
    var memberEmail: String? = null

    /**
     * leadersSource is this same object, not a read-only copy.
     */
    val leadersLiveData = MutableLiveData<Resource2<MinistryTeamResponse>>()
    val leadersSource = leadersLiveData
}
