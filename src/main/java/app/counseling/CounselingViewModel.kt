/*
 * Loads pages of counselings for the current query and publishes each state through counselings,
 * first Loading and then the converted result. Each loadPage cancels the previous fetch, so only
 * the latest request updates the LiveData.
 */
package app.counseling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.remote.CounselingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CounselingViewModel(private val counselingRepository: CounselingRepository) :
    ViewModel() {

    val counselings = MutableLiveData<Resource2<Any?>>()

    var query: String = "";
    var page: Int = 1;
    private val pageSize: Int = 10;
    val canLoadMore: Boolean = true;
    private var loadJob: Job? = null

    fun loadPage(page: Int) {
        this.page = page

        counselings.setValue(Resource2.Loading(null))
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = CoroutineRunner.runSuspending { counselingRepository.service.getCounselings(page, pageSize, query) }

            // A cancelled job is skipped here, so an older response cannot overwrite a newer one.
            if (isActive) counselings.setValue(result.toResource())
        }
    }
}
