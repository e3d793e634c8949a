/*
 * Holds the live data that the Load lambda classes in this package fill, plus the query values and
 * screen state that the next-gen screen sets. Each underscore field and its plain counterpart are
 * the same MutableLiveData object, so observers of either see every write. On creation it launches
 * a fetch of the user with a null id and stores the result in _user. Because that runs in
 * viewModelScope, it is cancelled when the view model is cleared.
 */
package app.course2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.SmallGroupRepository
import app.menu.ApiResult
import app.menu.Resource2
import app.remote.RemoteApi
import app.response.NextGenMemberDetailResponse
import app.response.UserChildResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch

class NextGenViewModel(
    val nextGenRepository: SmallGroupRepository,
    val userRepository: RemoteApi
) : ViewModel() {
    val _features = MutableLiveData<Resource2<NextGenMemberDetailResponse>>()
    val features: MutableLiveData<Resource2<NextGenMemberDetailResponse>> = _features

    val _banners = MutableLiveData<Resource2<UserResponse>>()
    val banners: MutableLiveData<Resource2<UserResponse>> = _banners

    val _categories = MutableLiveData<Resource2<UserChildResponse>>()
    val categories: MutableLiveData<Resource2<UserChildResponse>> = _categories

    val _filtered = MutableLiveData<Resource2<Any>>()
    val filtered: MutableLiveData<Resource2<Any>> = _filtered

    val _user = MutableLiveData<ApiResult<UserResponse>>()
    val user: MutableLiveData<ApiResult<UserResponse>> = _user


    var page: Int? = null
    var limit: Int? = null
    var region: Int? = null
    var category: Int? = null
    var sortBy: Int? = null
    /**
     * LoadFilteredItemsLambda reads this, and sends -1 when it is null.
     */
    var rangeId: Int? = null

    var nextGenNavigator: NextGenActivity.NextGenNavigator? = null
    var selectedTabStatus: InviteStatus? = null

    init {
        viewModelScope.launch {
            _user.value = userRepository.fetchUser(null)
        }
    }

}
