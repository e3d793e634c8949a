/*
 * Holds state for participant deletion: the repository the load lambda calls, the participant it
 * deletes, and the result event it posts to, exposed read-only as resultEvent.
 */
package app.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.CourseRemoteApi
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

class ParticipantViewModel(val courseRepository: CourseRemoteApi): ViewModel() {

    var option: DetailFragment.SwipeRefreshAction? = null
    val mutableResultEvent = MutableLiveData<Resource2<Any>>()
    val resultEvent: LiveData<Resource2<Any>> get() = mutableResultEvent
    var participant: ProgramFacilitatorParticipant? = null

}
