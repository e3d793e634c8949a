/*
 * Holds state for the ministry screen: the id last selected and two LiveData results, one carrying
 * a ReasonResponse and one carrying an update of any type.
 */
package app.ministry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.ReasonResponse
import app.menu.Resource2

class MinistryViewModel2(private val ministryRepository: VolunteerRepo) : ViewModel() {

    var lastSelectedId: Int? = null

    private val _ministryResult = MutableLiveData<Resource2<ReasonResponse>>()
    val ministryResults: LiveData<Resource2<ReasonResponse>> = _ministryResult

    private val _updateResult = MutableLiveData<Resource2<Any?>>()
    val updateResults: LiveData<Resource2<Any?>> = _updateResult

    /** The repository and the two results under the names the screen's loaders use. */
    val repository: VolunteerRepo get() = ministryRepository
    /**
     * These getters hand out the mutable backing objects, so values set through them reach
     * observers of ministryResults and updateResults.
     */
    val ministryResult: MutableLiveData<Resource2<ReasonResponse>> get() = _ministryResult
    val updateResult: MutableLiveData<Resource2<Any?>> get() = _updateResult
}
