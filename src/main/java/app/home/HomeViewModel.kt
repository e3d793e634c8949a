/*
 * Keeps the home screen's load result as LiveData and starts a LoadContentJob in viewModelScope to
 * fill it; the job writes straight into mutableResult, and screens observe result.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.devotion.DevotionRepository
import app.menu.Resource2
import app.response.InformationResponse

class HomeViewModel(
    val contentRepository: CategoryStore,
    val devotionRepository: DevotionRepository,
) : ViewModel() {
    val mutableResult = MutableLiveData<Resource2<InformationResponse>>()
    /**
     * The same object as mutableResult, exposed as read-only LiveData so observers cannot set
     * values.
     */
    val result: LiveData<Resource2<InformationResponse>> = mutableResult

    /** Loads the news article with the given id into result. */
    fun loadContent(newsId: Int) {
        // The newsId is passed on as the job's page, which becomes the argument to loadHomePage;
        // the job is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch { LoadContentJob(this@HomeViewModel, newsId).run() }
    }
}
