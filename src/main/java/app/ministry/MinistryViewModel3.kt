/*
 * Holds the campus list state for a ministry screen. loadCampuses starts MinistryCampusesLoader in
 * viewModelScope, and that loader writes loading and then result resources into campusesLiveData.
 * The other fields start as null and are left for callers to set.
 */
package app.ministry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.response.MinistryCampusListResponse
import id_.norrilor.android.data.model.MinistryCampus
import kotlinx.coroutines.launch

class MinistryViewModel3(ministryRepository: VolunteerRepo) : ViewModel() {

    val repository: VolunteerRepo = ministryRepository
    /**
     * This stays public and mutable because MinistryCampusesLoader writes to it, while observers
     * should use the read-only campuses view.
     */
    val campusesLiveData = MutableLiveData<Resource2<MinistryCampusListResponse?>>()

    val campuses: LiveData<Resource2<MinistryCampusListResponse?>>
        get() = campusesLiveData

    /**
     * Null until a caller assigns it; nothing in this class fills it from campusesLiveData.
     */
    var campusList: ArrayList<MinistryCampus>? = null
    var loaded: Boolean? = null

    /** Set by the refresh: true reloads the campuses here, otherwise the home data is refreshed. */
    var flag: Boolean? = null

    /**
     * The launch is bound to viewModelScope, so a load still running is cancelled when the view
     * model is cleared.
     */
    fun loadCampuses() {
        viewModelScope.launch { MinistryCampusesLoader(this@MinistryViewModel3).load() }
    }

}
