/*
 * Holds the team detail screen's state: a team id set by the caller and the live data that
 * receives the fetched detail.
 */
package app.ministry7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.response.MinistryTeamDetailResponse

class TeamDetailViewModel(val ministryRepository: VolunteerRepo): ViewModel() {
    val teamsLiveData = MutableLiveData<Resource2<MinistryTeamDetailResponse>>()
    val teams: LiveData<Resource2<MinistryTeamDetailResponse>> = teamsLiveData
    /**
     * Null until the fragment sets it from its arguments, and fetchTeamAction reads it, so it must
     * be set before that launch.
     */
    var selectedTeamId: Int? = null
}
