package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.ApiResult
import app.response.SmallGroupAllResponse

class SmallGroupViewModel(
    val smallGroupRepository: FeatureRepository
) : ViewModel() {

    /**
     * The mutable holders stay public because RefreshSmallGroupCoroutine writes to them. UI code
     * should observe the read-only views.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingLiveData

    val resultLiveData = MutableLiveData<ApiResult<SmallGroupAllResponse>>()
    val resultState: LiveData<ApiResult<SmallGroupAllResponse>> = resultLiveData
}
