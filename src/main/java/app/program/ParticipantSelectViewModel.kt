/*
 * Keeps the participant sheet's state: the id and participant lists it reads from its arguments,
 * and one result LiveData that loadEvent writes through _result while the sheet observes it as
 * resultData.
 */
package app.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.Resource2 as Resource
import app.response.UserExtraParticipantResponse
import id_.norrilor.android.data.model.UserExtraParticipant

class ParticipantSelectViewModel(
    val eventRepository: PageRepository
) : ViewModel() {
    var selectedId: Int? = null
    var selectedParticipants: ArrayList<Participant>? = null
    var participants: ArrayList<UserExtraParticipant>? = null
    val _result = MutableLiveData<Resource<UserExtraParticipantResponse?>?>()
    val resultData: LiveData<Resource<UserExtraParticipantResponse?>?> = _result


}
