package app.audio2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.remote.DispatchGateway
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceAudioType
import kotlinx.coroutines.launch

/**
 * Pages through the audios of one audio type (AudioListFragment). The fragment's scroll listener
 * asks for the next page while [isLoading] and [isLastPage] are both false.
 */
class AudioViewModel(val repository: DispatchGateway) : ViewModel() {

    var audioType: ResourceAudioType? = null
    var name: String? = null
    var fromSearch: Boolean? = null

    var page = 1
    var isLoading = false
    var isLastPage = false

    /** Rows left below the last visible one when the next page is requested. */
    val threshold = 5

    private val mutableAudios = MutableLiveData<ApiResponse<List<ResourceAudio?>?>>()
    val audiosLiveData: LiveData<ApiResponse<List<ResourceAudio?>?>> = mutableAudios

    fun loadAudios(page: Int) {
        this.page = page
        isLoading = true
        mutableAudios.value = AnyResponse()
        viewModelScope.launch {
            val result = CoroutineRunner.instance.runSuspending {
                repository.contentService.getAudios(page, 15, null, audioType?.id, null, name ?: "", null, "", "")
            }
            mutableAudios.value = when (result) {
                is ApiResult.Success -> SuccessResponse(result.data?.audios?.data)
                is ApiResult.Error -> ErrorResponse(result.throwable.message)
            }
        }
    }
}
