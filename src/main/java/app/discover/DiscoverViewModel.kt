/*
 * Loads the catalog's discover content once, when the view model is created, and publishes it
 * through discoverState as a Resource2. It sets Loading first, then the repository result run on
 * Dispatchers.IO and converted by toResource.
 */
package app.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.launchWithContext
import app.coroutines.withContextSuspend
import app.menu.Resource2
import app.menu.toResource
import app.response.DiscoverResponse
import kotlinx.coroutines.Dispatchers

class DiscoverViewModel(
    val discoverRepository: DiscoverSources
) : ViewModel() {

    private val _discoverResult = MutableLiveData<Resource2<DiscoverResponse>>()
    val discoverState: LiveData<Resource2<DiscoverResponse>> = _discoverResult

    init {
        // This is set before the coroutine starts, so observers see Loading until the IO call
        // finishes.
        _discoverResult.setValue(Resource2.Loading(null))
        launchWithContext(viewModelScope) {
            _discoverResult.setValue(toResource(withContextSuspend(Dispatchers.IO) {
                discoverRepository.getCatalogContentDiscover()
            }))
        }
    }
}
