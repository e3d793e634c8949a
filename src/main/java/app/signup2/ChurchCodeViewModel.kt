/*
 * Holds church code state: the entered code, its validation message and flag, a loading flag, and
 * upload results published as one-time events, each mutable source also exposed through a
 * read-only view of the same object.
 */
package app.signup2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.AccountRemoteApi
import app.response.ChurchCodeResponse
import app.menu.ApiResult
import app.menu.SingleLiveEvent

class ChurchCodeViewModel(
    val repo: AccountRemoteApi) : ViewModel() {

    var churchCode: String = ""
    val errorMessage = MutableLiveData<String>()
    val isValid = MutableLiveData<Boolean>()
    val resultEvents = SingleLiveEvent<ApiResult<ChurchCodeResponse>>()
    val result: LiveData<ApiResult<ChurchCodeResponse>> = resultEvents
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState
}
