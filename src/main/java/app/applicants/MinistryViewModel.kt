/*
 * Holds the repository and two LiveData channels that the coroutine helpers write to; positions
 * and count are the same objects as positionsResult and countResult.
 */
package app.applicants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ministry.VolunteerRepo
import app.response.ReasonResponse
import app.menu.Resource2

class MinistryViewModel(val ministryRepository: VolunteerRepo) : ViewModel() {
    var lastPage: Int? = null

    val positionsResult = MutableLiveData<Resource2<ReasonResponse>>()
    val positions = positionsResult

    val countResult = MutableLiveData<Resource2<Any>>()
    val count = countResult
}
