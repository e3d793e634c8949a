package app.di2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.events.ui.PageRepository
import app.features.FeatureFinder
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.UserViewModel
import app.response.InboxUnreadCountResponse
import app.response.LoginDataResponse
import app.response.TicketConfirmationResponse
import app.response.UpdateNotesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id_.norrilor.android.data.model.FeatureGroup

class FeatureViewModel(featureRepo: FeatureFinder, preferencesHelper: AppPreferences, mainRepository: MainRepository, profileRepository: UserViewModel, eventRepository: PageRepository) : ViewModel() {

    var featureGroups: List<FeatureGroup>? = null
    var selectedFeature: LoginDataResponse? = null
    var ticketConfirmation: TicketConfirmationResponse? = null
    var openMinistryTab: Boolean? = null
    var firstLaunch: Boolean? = null

    val preferences = preferencesHelper
    val mainRepository = mainRepository
    val profileRepository = profileRepository
    val eventRepository = eventRepository

    val featureGroupsData = MutableLiveData<Resource2<LoginDataResponse>>()
    /**
     * Each View field is the same MutableLiveData instance as its Data field, not a read-only
     * wrapper.
     */
    val featureGroupsView = featureGroupsData

    val featureDetailData = MutableLiveData<Resource2<TicketConfirmationResponse>>()
    val featureDetailView = featureDetailData
    val profileData = MutableLiveData<Resource2<UpdateNotesResponse>>()
    val profileView = profileData
    val statusData = MutableLiveData<Any>()
    val registrationData = MutableLiveData<Resource2<Any>>()
    val registrationView = registrationData
    val eventData = MutableLiveData<Resource2<Any>>()
    val eventView = eventData

    /**
     * Evaluated once, during construction.
     */
    val featureGroupList = featureRepo.repository.observeAll()

    /**
     * Receives this during initialization, so loadingStatus is not yet assigned at that point.
     */
    val featureListener = PreferenceListener(this)

    @JvmField
    val loadingStatus = MutableLiveData<Boolean>()

    /**
     * The profile result is published on featureGroupsData, so featureGroupsView observers receive
     * it.
     */
    fun loadProfile() = viewModelScope.launch {
        LiveDataUtils.setEventValue(null, featureGroupsData)
        featureGroupsData.setValue(profileRepository.fetchProfile().toResource())
    }

    fun refreshData() {
        viewModelScope.launch { InitialDataLoader(this@FeatureViewModel).load() }
    }

    /** Reloads the login data, after which its observer reloads the rest. */
    fun refresh() = loadProfile()

    val unreadCountData = MutableLiveData<Resource2<InboxUnreadCountResponse?>>()
    val unreadCount = unreadCountData

    fun loadUnreadCount() {
        viewModelScope.launch { unreadCountData.value = FetchMenuRoutine(mainRepository)().toResource() }
    }

    fun checkAppVersion() {

        // Throws if AppPreferences.preferences is still null; the elvis operator keeps both codes
        // non-null.
        val lastVersionCode = AppPreferences.preferences!!.getString("last_version_code", "") ?: ""
        val recentVersionCode = AppPreferences.preferences!!.getString("recent_version_code", "") ?: ""
        if (lastVersionCode.isBlank() || (lastVersionCode != recentVersionCode)) {

            // This is written before the request is launched, so later checks skip only while
            // recent_version_code equals this code, even if the request fails.
            AppPreferences.preferences!!.edit().putString("last_version_code", "3.7.26").apply()
            viewModelScope.launch {
                LiveDataUtils.setEventValue(null, profileData)
                profileData.setValue(withContext(Dispatchers.IO) {
                    // Receives the code read before the overwrite above, passed as deviceId.
                    RegisterDeviceRoutine(mainRepository, lastVersionCode)()
                }.toResource())
            }
        }
    }
}
