package app.inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.response.MinistryInviteDetailResponse
import kotlinx.coroutines.launch

class MinistryViewModel(val ministryRepository: VolunteerRepo) : ViewModel() {

    val ministriesState = MutableLiveData<Resource2<MinistryInviteDetailResponse>>()
    /**
     * This is the same LiveData instance as ministriesState, so both names observe one stream.
     */
    val  ministries=ministriesState
    /**
     * Read when a fetch starts; it stays null until a caller sets it.
     */
    var ministryId:Int?=null

    /** Loads the invitation detail of ministryId into ministriesState. */
    /** The church's name for its classes (the "home"/"class" feature), for the profile's history title. */
    fun getProgramLabel(): String = ministryRepository.fetchToken()

    /** The church's name for its small groups (the "community"/"smallgroup" feature). */
    fun getSmallGroupLabel(): String = ministryRepository.fetchName()

    fun fetchMinistries() = viewModelScope.launch { FetchMinistriesLambda(this@MinistryViewModel)(this) }
}
