/*
 * Keeps the ministry list state in a private mutable LiveData and exposes it read-only as
 * ministries. actionResultLiveData is public so that the loadMinistryPage extension can post
 * action outcomes to it. loadMinistries posts Loading, waits for the repository refresh, then
 * posts the converted result. The coroutine runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
package app.fragments.ministry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.MinistryRefreshCoroutine
import app.ministry.VolunteerRepo
import app.response.MyMinistryResponse
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MinistryViewModel2(
    val ministryRepository : VolunteerRepo,
) : ViewModel() {


    private val ministriesLiveData = MutableLiveData<Resource2<MyMinistryResponse?>>()
    val ministries : LiveData<Resource2<MyMinistryResponse?>> = ministriesLiveData

    val actionResultLiveData = MutableLiveData<Resource2<*>>()
    val actionResults : LiveData<Resource2<*>> = actionResultLiveData






    fun loadMinistries(): Job {

        return viewModelScope.launch {
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            ministriesLiveData.value = Resource2.Loading()
            val ministriesResponse = MinistryRefreshCoroutine(ministryRepository).refresh()
            ministriesLiveData.value = ministriesResponse.toResource()


        }

    }

    /** Reloads "My Ministry" after an answered dialog, under the name the dialog's callback calls. */
    fun refresh(): Job = loadMinistries()




}
