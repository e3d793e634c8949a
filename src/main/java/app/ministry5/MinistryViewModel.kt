/*
 * Holds the state of a multi-step ministry join flow. It has LiveData for campuses, groups,
 * ministries, requirement positions and the save result, plus plain lists of what the user has
 * selected. Each load writes a loading state and then the wrapped response into a LiveData.
 * Screens observe these through the public properties and the aliases, which return the same
 * objects. The selection lists are changed in place, for example by GroupCheckedListener, and
 * loadMinistryData reads them, so selections must be made before that call.
 */
package app.ministry5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.coroutines.CoroutineBuilders
import com.google.gson.annotations.SerializedName
import app.menu.Resource2
import app.menu.toResource
import app.ministry.PageLoader
import app.ministry.VolunteerRepo
import app.player.LiveDataUtils
import app.remote.UserViewModel
import app.response.MinistryCampusListResponse
import app.response.MinistryGroupListResponse
import app.response.MinistryListResponse
import app.response.MinistryMasterPositionListResponse
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryCampus
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement

class MinistryViewModel(internal val ministryRepository: VolunteerRepo,
                        val profileRepository: UserViewModel): ViewModel() {

    /**
     * Internal rather than private, so the top-level loadCampuses can write to it.
     */
    internal val _campuses = MutableLiveData<Resource2<MinistryCampusListResponse?>>()
    val campuses: MutableLiveData<Resource2<MinistryCampusListResponse?>> = _campuses

    private val _ministryGroups = MutableLiveData<Resource2<MinistryGroupListResponse?>>()
    val ministryGroups: MutableLiveData<Resource2<MinistryGroupListResponse?>> = _ministryGroups

    private val _ministries = MutableLiveData<Resource2<MinistryListResponse?>>()
    val ministries: MutableLiveData<Resource2<MinistryListResponse?>> = _ministries

    private val _requirementCampuses = MutableLiveData<Resource2<MinistryMasterPositionListResponse?>>()
    val requirementCampuses: MutableLiveData<Resource2<MinistryMasterPositionListResponse?>> = _requirementCampuses
    private val _saveResult = MutableLiveData<Resource2<Any?>>()
    val saveResult: MutableLiveData<Resource2<Any?>> = _saveResult
    /**
     * Read from profileRepository once, when the view model is constructed.
     */
    val user = profileRepository.user

    val selectedCampuses = ArrayList<MinistryCampus>()
    /**
     * Declared var, so the list can be swapped; the alias getters below read this field on each
     * call and so follow a swap.
     */
    var selectedGroups = ArrayList<MinistryGroup>()
    var selectedMinistries = ArrayList<Ministry>()
    var selectedPositions = ArrayList<MinistryPosition>()
    val selectedRequirements = ArrayList<MinistryRequirement>()




    /**
     * Joins the selected ids with commas, so campuses 3 and 7 give "3,7". Both strings go to
     * PageLoader on the IO dispatcher, and the wrapped result replaces the loading value.
     */
    fun loadMinistryData() = CoroutineBuilders.launchWithContext(viewModelScope, null) {
            LiveDataUtils.setLoading(null, _requirementCampuses)
            val campuses = selectedCampuses.map { it.id }.joinToString(prefix = "", separator = ",", postfix = "")
            val ministries = selectedMinistries.map { it.id }.joinToString(prefix = "", separator = ",", postfix = "")
            _requirementCampuses.value = CoroutineBuilders.withContextSuspend(Dispatchers.IO,
                PageLoader(ministryRepository, campuses, ministries, null)).toResource()
        }

    /** The same LiveData and lists under the names the wizard's screens and jobs use. */
    val campusNames: MutableLiveData<Resource2<MinistryGroupListResponse?>> get() = _ministryGroups
    /**
     * Returns _ministryGroups, the same object as campusNames, so observers under either name see
     * the same group loads.
     */
    val groupStateLiveData: MutableLiveData<Resource2<MinistryGroupListResponse?>> get() = _ministryGroups
    val campusState: MutableLiveData<Resource2<MinistryCampusListResponse?>> get() = _campuses
    val ministryListLiveData: MutableLiveData<Resource2<MinistryListResponse?>> get() = _ministries
    val liveData: MutableLiveData<Resource2<MinistryMasterPositionListResponse?>> get() = _requirementCampuses
    val viewState: MutableLiveData<Resource2<MinistryMasterPositionListResponse?>> get() = _requirementCampuses
    val saveLiveData: MutableLiveData<Resource2<Any?>> get() = _saveResult
    val viewResult: MutableLiveData<Resource2<Any?>> get() = _saveResult
    /**
     * savedRequirements, saved and requirements all return selectedRequirements, so a change made
     * through one is seen through the others.
     */
    val savedRequirements: ArrayList<MinistryRequirement> get() = selectedRequirements
    val positions: ArrayList<MinistryPosition> get() = selectedPositions
    val saved: ArrayList<MinistryRequirement> get() = selectedRequirements
    val groups: ArrayList<MinistryGroup> get() = selectedGroups
    val requirements: ArrayList<MinistryRequirement> get() = selectedRequirements

    /** Loads the campuses offered to join (the wizard's first step). */
    suspend fun loadCampuses(): Unit = app.ministry5.loadCampuses(this)

    /** One chosen position with its portfolio link, sent with the requirements. */
    data class PositionRequirement(
        @SerializedName("ministryposition_id")
        val positionId: Int? = null,
        @SerializedName("portfoliourl")
        val requirement: String? = null
    )

    /**
     * Uses the same JSON keys as PositionRequirement. Gson reads fields by reflection, so these
     * private properties are still serialized.
     */
    data class SubmitMinistry(
        @SerializedName("ministryposition_id")
        private val ministryPositionId: Int? = null,
        @SerializedName("portfoliourl")
        private val portfolioUrl: String? = null
    )


}
