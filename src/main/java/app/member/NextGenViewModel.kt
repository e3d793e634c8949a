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
    val mutableResults: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val results: LiveData<Resource2<Any>> get() = mutableResults
}
