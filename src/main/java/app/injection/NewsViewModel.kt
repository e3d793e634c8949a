/*
 * Exposes one news feed as LiveData of Resource2 states and reloads its first page from the
 * category store. refresh resets the page counter, publishes Loading at once, then loads through
 * ContentLoader on the IO dispatcher inside viewModelScope and publishes the converted result.
 */
package app.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.IoDispatcher
import app.home.CategoryStore
import app.home.ContentLoader
import app.response.InformationPagedResponse
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsViewModel(contentRepository: CategoryStore) : ViewModel() {
    val repository : CategoryStore = contentRepository

    /** The category store, under the name the filter button reads the selection through. */
    val selection: CategoryStore
        get() = repository
    private val newsLiveData: MutableLiveData<Resource2<InformationPagedResponse>> = MutableLiveData()
    val news : LiveData<Resource2<InformationPagedResponse>> = newsLiveData
    var pageNumber = 1

    /** The page last asked for, under the name the list's state handler reads. */
    var page: Int
        get() = pageNumber
        set(value) {
            pageNumber = value
        }
    val pageSize = 30

    init {
        contentRepository.getSavedCategory()
    }

    companion object{
        @JvmStatic
        fun NewsViewModel.refresh(){
            pageNumber = 1
            // Set before launching, so observers see the loading state before the request starts.
            newsLiveData.value = Resource2.Loading()
            viewModelScope.launch {
                val  liveData = newsLiveData
                val response = pageSize
                // Asks for page 1 with 30 items; withContext returns to the main dispatcher before
                // the assignment, so setting value happens on the main thread.
                liveData.value = withContext(IoDispatcher.dispatcher){ ContentLoader(repository, 1, response, false).load() }.toResource()
            }
        }
    }
}
