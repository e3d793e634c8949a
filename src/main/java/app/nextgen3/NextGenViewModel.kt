/*
 * Holds the transition list's page number and queries, and exposes the page result as live data
 * backed by a single mutable holder.
 */
package app.nextgen3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.response.NextGenTransitionResponse
import app.menu.Resource2 as Resource

class NextGenViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {
    /**
     * Null means no page is chosen yet, and loadPage then sends -1.
     */
    var pageNumber: Int? = null
    /** The next gen's name the list was opened with. */
    var mNextGenQuery: String? = null
    var searchQuery: String? = null
    private val mutablePages = MutableLiveData<Resource<NextGenTransitionResponse>>()
    val pages: MutableLiveData<Resource<NextGenTransitionResponse>> = mutablePages
}
