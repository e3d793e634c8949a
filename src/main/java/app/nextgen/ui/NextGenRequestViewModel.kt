/*
 * Holds the decline screen's state: the next-gen id and transition type, a reason-list LiveData,
 * and a save LiveData that requestNextGen writes.
 */
package app.nextgen.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.nextgen4.TransitionDetailFragment
import app.response.ReasonResponse

class NextGenRequestViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {

    /**
     * requestNextGen sends a null id as -1.
     */
    var nextGenId: Int? = null
    var transitionType: TransitionDetailFragment.TransitionType? = null

    /** The request type the decline screen was opened for, under the name it sets it. */
    var filter: TransitionDetailFragment.TransitionType?
        get() = transitionType
        set(value) {
            transitionType = value
        }

    /**
     * Another name for nextGenRepository, returning the same instance.
     */
    val repository: SmallGroupRepository get() = nextGenRepository
    /**
     * Starts with no value, so observers receive nothing until a reason list is posted.
     */
    val mutableListResult = MutableLiveData<Resource2<ReasonResponse>>()
    val listResult: LiveData<Resource2<ReasonResponse>>
        get() = mutableListResult

    val mutableSaveResult = MutableLiveData<Resource2<Any>>()
    val saveResult: LiveData<Resource2<Any>>
        get() = mutableSaveResult

}
