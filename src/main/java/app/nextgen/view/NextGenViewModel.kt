/*
 * Keeps the state of the next gen detail screen across view recreation: the argument values the
 * fragment copies in and three LiveData streams, each exposed beside its mutable source. The
 * fragment writes mutableMembers directly as well as observing the public streams. refresh is the
 * only code here that writes snapshots: it resets the stream, fetches the page for nextGenId and
 * publishes the result.
 */
package app.nextgen.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.feature.api.SmallGroupRepository
import app.model.SmallGroupUser
import app.player.LiveDataUtils
import app.response.NextGenDetailResponse
import app.response.NextGenInfoResponse
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.menu.toResource

class NextGenViewModel(val nextGenRepository: SmallGroupRepository,
                       private val preferencesHelper: AppPreferences
) : ViewModel() {
    /**
     * Filled in by the fragment from its arguments before the first refresh; of these, only
     * nextGenId is read in this class.
     */
    var viewType: NextGenActivity.NextGenViewType? = null
    var nextGenId: Int? = null
    var memberId: Int? = null
    var nextGen: NextGen? = null
    var smallGroups: ArrayList<SmallGroupInfo>? = null
    var userId: Int? = null
    var userRoleId: Int? = null
    var userRoleLevel: Int? = null
    var isAssistant: Boolean? = null
    var isLeader: Boolean? = null
    var backgroundColor: String? = null
    var userProfile: SmallGroupUser? = null

    /** The signed-in user's profile under the name the detail handler reads it. */
    val user: SmallGroupUser? get() = userProfile
    var nameFilter: String? = null

    val mutableDetails = MutableLiveData<Resource<NextGenInfoResponse>>()
    val details: LiveData<Resource<NextGenInfoResponse>> =  mutableDetails

    val mutableSnapshots = MutableLiveData<Resource<NextGenDetailResponse>>()
    val snapshots: LiveData<Resource<NextGenDetailResponse>> =  mutableSnapshots

    val mutableMembers = MutableLiveData<Resource<NextGenDetailResponse>>()
    val members: LiveData<Resource<NextGenDetailResponse>> =  mutableMembers

    /**
     * Returns the Job, and each call starts a new coroutine, so when calls overlap, whichever
     * fetch finishes last sets the value. viewModelScope runs on the main dispatcher, so value is
     * assigned directly. A null nextGenId fetches page -1.
     */
    fun refresh() = viewModelScope.launch {
        LiveDataUtils.reset(null, mutableSnapshots)

        val id = nextGenId ?: -1

        val getResource = nextGenRepository.fetchPage(id).toResource()

        mutableSnapshots.value = getResource
    }
}
