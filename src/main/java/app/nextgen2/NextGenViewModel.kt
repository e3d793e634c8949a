package app.nextgen2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.data.dao.AppPreferences
import app.feature.api.SmallGroupRepository
import app.model.SmallGroupUser
import app.response.NextGenInfoResponse
import app.response.NextGenSelectionResponse
import app.menu.Resource2 as Resource
import id_.norrilor.android.data.model.NextGenChild
import id_.norrilor.android.data.model.NextGenRequest
import id_.norrilor.android.data.model.NextGenSelection
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.feature.nextgen.NextGenActivity

/**
 * Only public members are visible to the extension fetch functions, so the mutable LiveData fields
 * are public as well.
 */
/*
 * The screen lists the selections' pending requests (requestsState) and the church's small-group
 * introductions (childrenState, from the info load); both are read off the loads' results.
 */
class NextGenViewModel (
    val nextGenRepository: SmallGroupRepository,
    val preferencesHelper: AppPreferences
) : ViewModel() {
    val _requestsState = MutableLiveData<Resource<NextGenInfoResponse>>()
    val requestsState: LiveData<ArrayList<NextGenRequest>> by lazy { _childrenState.map { it.data?.requests ?: ArrayList() } }

    /**
     * Stays null until the fragment copies it from its arguments in onStart.
     */
    @JvmField
    var viewType: NextGenActivity.NextGenViewType? = null

    /** Which side of the family the screen shows (CHILD titles the cards by the next-gen group). */
    val navigator: NextGenActivity.NextGenNavigator? get() = viewType as? NextGenActivity.NextGenNavigator

    val _childrenState = MutableLiveData<Resource<NextGenSelectionResponse>>()
    val childrenState: LiveData<ArrayList<SmallGroupInfo>> = _requestsState.map { it.data?.nextGenDescriptions ?: ArrayList() }

    /**
     * Set from the fragment arguments in onStart and passed on to the join filter.
     */
    var userData: SmallGroupUser?
        get() = userProfile
        set(value) { userProfile = value }

    /** The same user as a field, as the Java selection callback reads it. */
    @JvmField var userProfile: SmallGroupUser? = null

    var requests: ArrayList<NextGenRequest>? = null
    var selections: ArrayList<NextGenSelection>? = null

    /** The group's member selections under the name the selection handler fills them (kept in selections). */
    var members: ArrayList<NextGenSelection>?
        get() = selections
        set(value) {
            selections = value
        }
    var children: ArrayList<NextGenChild>? = null

    var smallGroups: ArrayList<SmallGroupInfo>? = null
}
