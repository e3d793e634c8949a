/*
 * Holds devotion screen state in LiveData and starts repository calls in viewModelScope. devotions
 * and loading are the same objects as devotionsState and loadingState under second names.
 * addReference and removeReference raise loading, await the user repository, post the result to
 * their own LiveData, then lower loading.
 */
package app.devotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteApi as UserRepository
import app.response.InformationResponse
import kotlinx.coroutines.launch
import app.menu.ApiResult
import app.menu.Resource2 as Resource

class DevotionViewModel(
    val devotionRepository: DevotionRepository,
    val userRepository: UserRepository
) : ViewModel() {
    val devotionsState = MutableLiveData<Resource<InformationResponse>>()
    val devotions: MutableLiveData<Resource<InformationResponse>> = devotionsState
    val loadingState = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingState
    val addReferenceResult = MutableLiveData<ApiResult<Any>>()
    val removeReferenceResult = MutableLiveData<ApiResult<Any>>()

    /** Loads the devotion with this id into devotions. */
    fun loadDevotions(id: Int) {
        // The id is handed to loadDevotionsCoroutine as its page argument.
        viewModelScope.launch { loadDevotionsCoroutine(id) }
    }

    fun addReference(referenceId: String) {
        // This is set before the launch, so observers see loading before the request starts.
        loadingState.value = true
        viewModelScope.launch {
            addReferenceResult.value = userRepository.addReference(referenceId)
            loadingState.value = false
        }
    }

    fun removeReference(referenceId: String) {
        loadingState.value = true
        viewModelScope.launch {
            removeReferenceResult.value = userRepository.removeReference(referenceId)
            loadingState.value = false
        }
    }
}
