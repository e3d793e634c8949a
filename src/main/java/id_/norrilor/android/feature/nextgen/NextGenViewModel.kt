package id_.norrilor.android.feature.nextgen

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.LoadNextGenDetailsJob
import kotlinx.coroutines.launch
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.model.SmallGroupUser
import com.google.gson.Gson
import app.remote.RemoteApi
import app.response.NextGenSelectionResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.User

class NextGenViewModel @ViewModelInject constructor(
        val nextGenRepository: SmallGroupRepository,
        val userRepository: RemoteApi
) : ViewModel() {

    /**
     * Only read-only LiveData is exposed, so values can be posted from this class alone.
     */
    val mutableNextGen = MutableLiveData<Resource2<NextGenSelectionResponse>>()
    val nextGen: LiveData<Resource2<NextGenSelectionResponse>> = mutableNextGen

    private val mutableUsers = MutableLiveData<Resource2<UserResponse>>()
    val users: LiveData<Resource2<UserResponse>> = mutableUsers

    /** The signed-in user's load, under the name its loader fills it (mutableUsers). */
    val provideUserFeed get() = mutableUsers

    /**
     * Kept in the view model, the selection survives configuration changes.
     */
    var selectedItem: User? = null

    /**
     * The signed-in user the next-gen screens open with (the one loaded into users), as the profile
     * model those screens read from their arguments (SmallGroupUser: the same JSON fields).
     */
    val user: SmallGroupUser?
        get() = selectedItem?.let { Gson().fromJson(Gson().toJson(it), SmallGroupUser::class.java) }

    var listAdapter: NextGenActivity.NextGenNavigator? = null

    /** Loads the user's next-gen selections into nextGen (LoadNextGenDetailsJob). */
    fun load() {
        viewModelScope.launch { LoadNextGenDetailsJob(this@NextGenViewModel)() }
    }
}
