/*
 * Exposes two LiveData streams, one for the cancel reasons and one for the submit result. Each
 * operation sets its stream to loading first, then sets it to the repository result converted by
 * toResource. The fragment must set the two ids before cancelRole runs, because they are read when
 * it is called.
 */
package cancelrequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.menu.toResource
import app.player.setLoading
import app.response.ReasonResponse
import kotlinx.coroutines.launch

class CancelRequestViewModel(private val nextGenRepository: SmallGroupRepository) :
    ViewModel() {
    val reasonsState = MutableLiveData<Resource2<ReasonResponse>>()
    val reasons: MutableLiveData<Resource2<ReasonResponse>> = reasonsState
    val submitState= MutableLiveData<Resource2<Any>>()
    val submitResult: MutableLiveData<Resource2<Any>> = submitState

    var nextGenRequestId : Int?=null
    var nextGenId : Int?=null

    fun fetchReasons() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared
        // and no late value is posted.
        viewModelScope.launch {
            setLoading(null, reasonsState)
            reasonsState.value = nextGenRepository.getReasons("Cancel Request").toResource()
        }
    }

    /**
     * Both ids are read inside the coroutine at call time, not when the screen opened.
     */
    fun cancelRole(reason: String) {
        viewModelScope.launch {
            setLoading(null, submitState)
            // -1 stands for an id that was not passed to the screen
            val itemId = nextGenRequestId ?: -1
            val smallGroupId = nextGenId ?: -1
            submitState.value = nextGenRepository.cancelRole(itemId, smallGroupId, reason).toResource()
        }
    }
}
