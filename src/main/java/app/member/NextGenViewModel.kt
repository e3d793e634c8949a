package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2

/**
 * Inputs for the next-gen load; null fields are sent as -1, or false for assistantOnly, when the
 * load runs.
 */
class NextGenViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {
    var nextGenId: Int? = null
    var assistantOnly: Boolean? = null
    var selectedUserId: Int? = null
    /** The picked user's id under the name the role selection reads it by. */
    var selectedId: Int?
        get() = selectedUserId
        set(value) { selectedUserId = value }
    val mutableResults: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val results: LiveData<Resource2<Any>> get() = mutableResults
}
