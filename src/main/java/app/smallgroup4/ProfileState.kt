package app.smallgroup4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.ApiResult
import app.menu.Resource2
import app.smallgroup2.FeatureRepository
import id_.norrilor.android.data.model.SmallGroupRole

/**
 * State of one small group's detail screen: the ids it was opened with, the group's detail (and
 * a tapped snapshot's), the signed-in user and the colours the detail sets.
 */
class ProfileState(val smallGroupRepository: FeatureRepository) : ViewModel() {

    var groupId: Int? = null
    var memberId: Int? = null
    var roleId: Int? = null
    /** The member's role id, under the name the section clicks read. */
    val memberRoleId: Int? get() = roleId
    var role: SmallGroupRole? = null
    var isMember: Boolean? = null
    var isCoreTeam: Boolean? = null
    var backgroundColor: String? = null
    var cardColor: String? = null
    var libraryUrl: String? = null
    var user: Any? = null

    /** The detail, names and roles all come from the small group repository. */
    val nameProvider: FeatureRepository get() = smallGroupRepository
    val roleRepository: FeatureRepository get() = smallGroupRepository

    val rolesLiveData = MutableLiveData<ApiResult<Any>>()
    /** The signed-in user, for the leader cards' contact greeting. */
    val transitionLiveData: LiveData<ApiResult<Any>> = rolesLiveData

    val detailLiveData = MutableLiveData<Resource2<*>>()
    /** The group's detail drives the dashboard part of the screen. */
    val dashboardLiveData: LiveData<Resource2<*>> = detailLiveData

    val snapshotLiveData = MutableLiveData<Resource2<*>>()
    /** A tapped snapshot's detail drives the menu below the profile. */
    val stateLiveData: LiveData<Resource2<*>> = snapshotLiveData
}
