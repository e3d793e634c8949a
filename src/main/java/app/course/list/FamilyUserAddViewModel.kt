package app.course.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.remote.UserViewModel
import app.response.SmallGroupUserResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyUserAddViewModel @Inject constructor(
    val userRepository: RemoteApi,
    private val profileRepository: UserViewModel
) : ViewModel() {
    val results = MutableLiveData<Resource2<SmallGroupUserResponse>>()
    /**
     * Read-only view for observers. results stays public because SearchQueryListener writes to it.
     */
    val visibleResults: LiveData<Resource2<SmallGroupUserResponse>> = results

    /**
     * Starts at 1, and each submitted search resets it to 1.
     */
    var page = 1
    var query = ""
    /**
     * Number of users requested per page.
     */
    val pageSize = 10
    var loaded = true
    var refreshing = false
    var listener: SmallGroupUser? = null

    /** True while a family-user page request is pending. */
    var user = false
    /** The page being shown; page 1 replaces the whole list, later pages are appended. */
    var selectedChildren = 1
    var isFromExistingParent: Boolean? = null
    /** Whether the last page came back empty. */
    var selectedParentIsEmpty: Boolean? = null

    init {
        viewModelScope.launch {
            // Runs once per view model instance, so the profile load is not repeated after a
            // configuration change.
            profileRepository.loadUser()
        }
    }

}
