/*
 * Holds the selected id and two LiveData streams; status and reasons are the same objects as
 * statusData and reasonsData. LoadReasonsUpdate fills reasonsData.
 */
package app.ministry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.MinistryApplicantDetailResponse
import app.menu.Resource2

class ReviewViewModel(val repository: VolunteerRepo) : ViewModel() {
    /**
     * Read by the load classes when they run, so set it first.
     */
    var selectedId: Int? = null

    val statusData = MutableLiveData<Resource2<MinistryApplicantDetailResponse?>?>()
    val status: MutableLiveData<Resource2<MinistryApplicantDetailResponse?>?> = statusData
    val reasonsData = MutableLiveData<Resource2<Any?>?>()
    val reasons: MutableLiveData<Resource2<Any?>?> = reasonsData

    /** Loads the selected request's status (the applicant's detail) into [statusData]. */
    suspend fun loadStatus() = LoadStatusUpdate(this)()
}
