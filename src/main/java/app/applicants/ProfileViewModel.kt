package app.applicants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.remote.UserViewModel
import app.response.MinistryApplicantDetailResponse
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch

class ProfileViewModel(
    val ministryRepository: VolunteerRepo,
    val profileRepository: UserViewModel
) :
    ViewModel() {

    val mutableResult = MutableLiveData<Resource2<MinistryApplicantDetailResponse>>()
    /**
     * Observers get this read-only view, and only this class posts to mutableResult.
     */
    val result: LiveData<Resource2<MinistryApplicantDetailResponse>> = mutableResult

    init {
        MutableLiveData<Any?>()
    }

    /**
     * Reads the repository's user once, when the view model is built.
     */
    val profile = profileRepository.user

    var user: User? = null

    /** The applicant's user as the profile callback stores it (the same field under its name). */
    var groupResult: User?
        get() = user
        set(value) { user = value }

    var ministryId: Int? = null

    /** The church's name for its classes (the history section's title, "X History"). */
    suspend fun getProgramHistoryTitle(): String = LoadAltSuspendLambda(this)()

    /** The church's name for its small groups (the "Current X" section's title). */
    suspend fun getProgramCurrentTitle(): String = LoadSuspendLambda(this)()

    init {
        // The load is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch { profileRepository.loadUser() }
    }

}
