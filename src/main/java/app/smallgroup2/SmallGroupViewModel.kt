package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.response.SmallGroupAllResponse
import kotlinx.coroutines.launch

class SmallGroupViewModel(
    val smallGroupRepository: FeatureRepository
) : ViewModel() {

    /**
     * The mutable holders stay public because RefreshSmallGroupCoroutine writes to them. UI code
     * should observe the read-only views.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingLiveData

    /** The loading flag under the name the cancel-request screen sets it by. */
    val loading: MutableLiveData<Boolean> get() = loadingLiveData

    val resultLiveData = MutableLiveData<ApiResult<SmallGroupAllResponse>>()
    val resultState: LiveData<ApiResult<SmallGroupAllResponse>> = resultLiveData

    /** The activity's name for the repository (toolbar title). */
    val repository: FeatureRepository
        get() = smallGroupRepository

    /** The loading flag under the name the requests list's refresh sets it by. */
    val isLoading: MutableLiveData<Boolean> get() = loadingLiveData

    /** Reloads the user's small group state (the caller sets isLoading first). */
    suspend fun refreshSmallGroups() = RefreshSmallGroupCoroutine(this)()

    /** Loads the user's small group state again (the retry of a failed join request; the caller sets loading first). */
    suspend fun loadSmallGroup() = RefreshSmallGroupCoroutine(this)()

    /** Reloads the user's small group state; loading shows until the result is posted. */
    fun refreshSmallGroup() {
        loadingLiveData.value = true
        viewModelScope.launch { RefreshSmallGroupCoroutine(this@SmallGroupViewModel)() }
    }
}
