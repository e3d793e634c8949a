package app.feature.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.SingleLiveEvent
import app.remote.RemoteApi
import app.response.NextGenDetailResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.User

class NextGenViewModel(
    val nextGenRepository: SmallGroupRepository,
    val userRepository: RemoteApi
) : ViewModel() {

    private val userMutableLiveData = MutableLiveData<ApiResult<UserResponse>>()
    /**
     * Exposes the same mutable instance, so callers can still write to it.
     */
    val userLiveData = userMutableLiveData

    private val nextGenResultMutableLiveData = MutableLiveData<Resource2<NextGenDetailResponse>>()
    val nextGenResultLiveData = nextGenResultMutableLiveData

    private val eventsMutableLiveData = SingleLiveEvent<Resource2<Any>>()
    val eventsLiveData = eventsMutableLiveData

    /**
     * Public because RejectNextGenInviteJob writes its results here directly.
     */
    val actionResultMutableLiveData = MutableLiveData<Resource2<Any>>()
    val actionResultLiveData = actionResultMutableLiveData

    var user : User? = null
    var nextGen: NextGen? = null
    /**
     * RejectNextGenInviteJob sends null startIndex and endIndex as -1.
     */
    var startIndex: Int? = null
    var endIndex: Int? = null
    var limit: Int? = null
    var query: String? = null

    /** The streams under the names the invite screen and its jobs use. */
    val nextGenResult get() = nextGenResultMutableLiveData
    val userResult get() = userMutableLiveData
    val userResultLiveData get() = userLiveData
    val events get() = eventsMutableLiveData
    /** The header colour the invite screen paints (grey while unset). */
    var searchQuery: String? = null
    /** The next-gen the invite screen shows (the same as nextGen). */
    var selectedNextGen: NextGen?
        get() = nextGen
        set(value) { nextGen = value }

}
