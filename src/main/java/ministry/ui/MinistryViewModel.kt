/*
 * Holds the ministry position form's state: LiveData for the loaded requirements and the submit
 * outcome, the checked positions, the entered requirement links and the chosen ministry. Each
 * result LiveData is also exposed under a second name that refers to the same object.
 * loadRequirements runs LoadRequirementsAction in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package ministry.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.response.MinistryPositionListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import javax.inject.Inject
import com.google.gson.annotations.SerializedName
import app.menu.Resource2 as Resource

@HiltViewModel
class MinistryViewModel @Inject constructor(
    val ministryRepository: VolunteerRepo,
) : ViewModel() {

    val requirements = MutableLiveData<Resource<MinistryPositionListResponse>>()
    val requirementsResult: MutableLiveData<Resource<MinistryPositionListResponse>> = requirements
    val submitState = MutableLiveData<Resource<Any>>()
    val submitResult: MutableLiveData<Resource<Any>> = submitState
    /**
     * PositionCheckListener adds and removes entries here, and SavePositionsAction reads them when
     * submitting.
     */
    val selectedPositions: ArrayList<MinistryPosition> = ArrayList()
    val requirementsList: ArrayList<MinistryRequirement> = ArrayList()
    var selectedMinistry: Ministry? = null

    /** The chosen ministry and its requirement links under the names the form's listeners use. */
    var ministry: Ministry?
        get() = selectedMinistry
        set(value) { selectedMinistry = value }
    val savedRequirements: ArrayList<MinistryRequirement> get() = requirementsList

    /** Loads the chosen ministry's positions and their requirements into [requirements]. */
    fun loadRequirements() {
        viewModelScope.launch { LoadRequirementsAction(this@MinistryViewModel)(this) }
    }

    /**
     * Gson writes these fields under the annotated names.
     */
    data class SubmitMinistry(
        @SerializedName("ministryposition_id") private val ministryPositionId: Int? = null,
        @SerializedName("portfoliourl") private val portfolioUrl: String? = null
    )
}
