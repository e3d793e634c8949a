/*
 * Loads the small group files for one role through FeatureRepository and exposes the loading flag
 * and the result as LiveData.
 */
package app.files4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.smallgroup2.FeatureRepository
import app.response.NewSmallGroupFilesResponse
import kotlinx.coroutines.launch

class SmallGroupViewModel(private val smallGroupRepository: FeatureRepository) : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val loading = loadingState

    val rolesResult = MutableLiveData<ApiResult<NewSmallGroupFilesResponse>>()
    val roles = rolesResult

    fun loadFiles(roleId: Int) {
        // The flag is set before launching so observers see loading at once, and the result is
        // assigned before loading turns false.
        loadingState.value = true
        viewModelScope.launch {
            rolesResult.value = smallGroupRepository.getSmallGroupFiles(roleId)
            loadingState.value = false
        }
    }
}
