/*
 * Holds the request detail screen's state and runs its repository calls in viewModelScope. Each
 * fetch marks its LiveData as loading, runs a lambda from app.feature.api through
 * CoroutineRunner.runSuspending and stores the converted result. transitions carries the detail,
 * result is shared by the approve and accept calls, and userResult carries the signed-in user. The
 * fragment fills uiState, nextGenTransition and transitionId from its arguments before calling
 * fetchNextGen, which reads the transition's ID.
 */
package app.nextgen4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.FetchTransitionDetailLambda
import app.feature.api.SetAcceptedLambda
import app.feature.api.SetApprovedLambda
import app.feature.api.SmallGroupRepository
import app.player.postLoading
import app.remote.RemoteApi
import app.response.NextGenTransitionDetailResponse
import id_.norrilor.android.data.model.NextGenTransition
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource

class TransitionViewModel(
    private val nextGenRepository: SmallGroupRepository,
    private val userRepository: RemoteApi,
) : ViewModel() {

    private val transitionsLiveData = MutableLiveData<Resource2<NextGenTransitionDetailResponse>>()

    val transitions: LiveData<Resource2<NextGenTransitionDetailResponse>>
        get() = transitionsLiveData

    private val userLiveData = MutableLiveData<ApiResult<User>>()

    val userResult: LiveData<ApiResult<User>>
        get() = userLiveData


    /**
     * Written by both fetchPage and fetchFiltered, so an observer cannot tell which call produced
     * a value.
     */
    private val resultLiveData = MutableLiveData<Resource2<Any>>()

    val result: LiveData<Resource2<Any>>
        get() = resultLiveData

    val status: MutableLiveData<Any> = MutableLiveData()

    @JvmField
    var uiState: TransitionDetailFragment.TransitionType? = null

    /** The request's type under the name the detail handler reads it. */
    val transitionType: TransitionDetailFragment.TransitionType? get() = uiState

    @JvmField
    var nextGenTransition: NextGenTransition? = null
    var transitionId: String? = null
    /**
     * Filled by the fragment when userResult succeeds; ShowContactDialog reads its fullName.
     */
    var user: User? = null

    fun fetchPage(page: Int) {
        viewModelScope.launch {
            resultLiveData.postLoading()
            val responseResult = CoroutineRunner.runSuspending {
                SetApprovedLambda(nextGenRepository, page=page).invoke()
            }
            resultLiveData.value = responseResult.toResource()
        }
    }

    fun fetchFiltered(page: Int) {
        viewModelScope.launch {
            resultLiveData.postLoading()
            val responseResult = CoroutineRunner.runSuspending {
                SetAcceptedLambda(nextGenRepository, page=page).invoke()
            }
            resultLiveData.value = responseResult.toResource()
        }
    }

    fun fetchNextGen() {
        viewModelScope.launch {
            transitionsLiveData.postLoading()
            val responseResult = CoroutineRunner.runSuspending {
                // When no transition is set, -1 is passed as the ID.
                FetchTransitionDetailLambda(nextGenRepository, nextGenTransition?.id ?: -1).invoke()
            }
            transitionsLiveData.value = responseResult.toResource()
        }
    }

    fun fetchUser() {
        viewModelScope.launch {
            // getUser already yields an ApiResult, so the value is stored as it is, without
            // toResource.
            userLiveData.value = userRepository.getUser(null)
        }
    }
}
