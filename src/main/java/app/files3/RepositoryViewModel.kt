/*
 * Keeps a files list's loading flag and result in LiveData and starts each load in viewModelScope,
 * so a load that is still running is cancelled when the view model is cleared.
 */
package app.files3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.feature.api.SmallGroupRepository
import app.response.NewSmallGroupFilesResponse
import app.menu.ApiResult

class RepositoryViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {
    val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    val mutableItems = MutableLiveData<ApiResult<NewSmallGroupFilesResponse?>>()
    val items = mutableItems

    /** Loads the files of the member role's next gen; loading stays true until items arrive. */
    fun load(memberRoleId: Int) {
        viewModelScope.launch {
            // Set to true first; the shared loader sets it back to false once the items arrive.
            mutableLoading.value = true
            loadRepositoryCoroutine(this@RepositoryViewModel, memberRoleId)
        }
    }
}
