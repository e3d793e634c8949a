/*
 * Fetches the giving response through AuthApi's login call with the device ID and exposes it as
 * read-only LiveData, going from loading to the converted result on each fetch.
 */
package app.giving

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.postLoading
import app.remote.AuthApi
import app.response.GivingEspayResponse
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class GivingViewModel(
    private val givingRepository: AuthApi
) : ViewModel() {


    private val resultLiveData = MutableLiveData<Resource2<GivingEspayResponse>>()

    val result: LiveData<Resource2<GivingEspayResponse>>
        get() = resultLiveData


    /**
     * Set by GivingFragment from Settings.Secure and read each time a fetch starts.
     */
    var androidId: String? = null

    fun fetchGiving() {
        viewModelScope.launch {
            resultLiveData.postLoading()

            val responseResult = givingRepository.login(androidId ?: "")

            // Assigned on the main thread inside viewModelScope, replacing the loading state.
            resultLiveData.value = responseResult.toResource()
        }
    }
}
