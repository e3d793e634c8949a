/*
 * Holds the teammates role screen's state. It has three live data pairs, each exposed read-only
 * and written by one action: member roles, team positions and saved positions. It also keeps the
 * selection state those actions read.
 */
package app.ministry7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.response.MinistryMemberRoleResponse
import app.response.MinistryPositionListResponse
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.UserRole

class TeammatesViewModel(val ministryRepository: VolunteerRepo): ViewModel() {
    val teamsLiveData = MutableLiveData<Resource2<MinistryMemberRoleResponse>>()
    val teams: LiveData<Resource2<MinistryMemberRoleResponse>> = teamsLiveData
    val positionsIdLiveData = MutableLiveData<Resource2<MinistryPositionListResponse>>()
    val positionsId: LiveData<Resource2<MinistryPositionListResponse>> = positionsIdLiveData
    val saveLiveData = MutableLiveData<Resource2<Any>>()
    val save: LiveData<Resource2<Any>> = saveLiveData
    /**
     * loadFilteredPositionsAction reads this list and skips entries with id -1 when it builds the
     * id string it saves.
     */
    val positions = arrayListOf<MinistryPosition>()
    /**
     * loadTeammatesByIdAction sends this as text, so an id left at -1 is sent as "-1" and a null
     * one as "null".
     */
    var teamId: Int? = -1
    var ministryId: Int? = -1
    var userRoles = arrayListOf<UserRole>()

    /** The member whose teams the screen shows, from its arguments. */
    var memberId: Int? = null
    var memberName: String? = null

    /** Loads the member roles (teams) into [teams]. */
    fun load() {
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { loadTeammatesAction(this@TeammatesViewModel) }
    }
}
