/*
 * Holds the invite form's state. The fragment sets ministryId and candidate, the checkbox
 * listeners fill selectedPositions, and two pairs of LiveData carry results. In each pair,
 * loadVolunteers or filterPositions writes the mutable field and the fragment observes the
 * read-only one.
 */
package app.ministry7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.response.MinistryPositionListResponse
import app.ministry.VolunteerRepo as MinistryRepo
import app.model.SmallGroupUser
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryPosition
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(ministryRepository: MinistryRepo) : ViewModel() {

    val repository: MinistryRepo =
        ministryRepository

    val volunteersResult: MutableLiveData<Resource2<MinistryPositionListResponse?>> = MutableLiveData()

    val volunteers: LiveData<Resource2<MinistryPositionListResponse?>> = volunteersResult

    val positionsResult: MutableLiveData<Resource2<Any>> = MutableLiveData()

    val positions: LiveData<Resource2<Any>> = positionsResult

    var ministryId: Int? = null

    var candidate: SmallGroupUser? = null

    /**
     * Changed in place by MinistryPositionCheckListener; filterPositions reads it when the invite
     * is sent.
     */
    val selectedPositions: ArrayList<MinistryPosition> = ArrayList()

    /** The picked candidate under the name the candidate card's clear action uses. */
    var selection: SmallGroupUser?
        get() = candidate
        set(value) {
            candidate = value
        }

    /** Sends the invitation of [candidate] to [selectedPositions]. */
    fun launchVolunteer() = filterPositions()
}
