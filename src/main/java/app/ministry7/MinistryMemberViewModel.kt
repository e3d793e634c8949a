package app.ministry7

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import id_.norrilor.android.data.model.MinistryMember2

import id_.norrilor.android.data.model.MinistryTeam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ministry.VolunteerRepo
import app.response.MinistryTeamResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryMemberRole
import javax.inject.Inject

@HiltViewModel
class MinistryMemberViewModel @Inject constructor(val ministryRepository: VolunteerRepo) : ViewModel() {
    var ministryId: Int? = null
    var memberRole: MinistryMemberRole? = null
    var memberName: String? = null
    var memberEmail: String? = null

    /**
     * leadersSource is this same object, not a read-only copy.
     */
    val leadersLiveData = MutableLiveData<Resource2<MinistryTeamResponse>>()
    val leadersSource = leadersLiveData

    /** The team picked in the members list and the leader picked in it (reset on a new team). */
    var selectedTeam: MinistryTeam? = null
    var selectedLeader: MinistryMember2? = null

    /** The ministry and the member the teams screen is opened for. */
    var ministryName: String? = null
    var member: MinistryMember2? = null

    /** Loads the ministry's teams and leaders into [leadersLiveData]. */
    fun getMinistryMembers() {
        viewModelScope.launch { loadLeaders(this@MinistryMemberViewModel) }
    }
}
