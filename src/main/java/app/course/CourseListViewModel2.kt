package app.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.remote.CourseRemoteApi
import app.response.CourseFacilitatorTransitionResponse
import kotlinx.coroutines.launch

class CourseListViewModel2(private val repository: CourseRemoteApi) : ViewModel() {

    var filterId: Int? = null
    private val pageSize = 10
    var page = 1
    private val results = MutableLiveData<Resource<CourseFacilitatorTransitionResponse>>()
    val liveResults: LiveData<Resource<CourseFacilitatorTransitionResponse>> = results
    var canLoadMore = true
    var loading = false

    /** The names the shared transitions handler (ProfileResultCallback kind 1) uses. */
    var isLoading: Boolean
        get() = loading
        @JvmName("setLoadingFlag") // loading's setter has the JVM name setLoading
        set(value) { loading = value }

    /** The page last requested; above 1 earlier pages are listed already. */
    val transitionCount: Int get() = page

    /** Whether the latest page came without participants' transitions. */
    var noParticipants: Boolean = false

    /** The transitions of the pages loaded so far, as the screen hands them to its adapter. */
    val list = ArrayList<id_.norrilor.android.data.model.ProgramFacilitatorTransition>()

    fun loadPage(pageNo: Int) {
        // The page number is recorded before the request runs, so it changes even if the fetch
        // fails.
        page = pageNo
        // Observers see Loading at once; the fetched result replaces it when the coroutine
        // finishes.
        results.value = Resource.Loading(null)
        loading = true
        viewModelScope.launch {
            val result = repository.createEvent(
                page = pageNo,
                perPage = pageSize,
                programId = filterId,
                category = 1
            )
            // viewModelScope runs on the main thread, so value can be assigned directly here.
            val resource = result.toResource()
            // The transitions of every page loaded so far; page 1 starts the list again.
            if (resource is Resource.Success) {
                if (pageNo == 1) list.clear()
                list.addAll(resource.data?.programGroup?.transitions ?: arrayListOf())
                // An empty page is the last one, so the scroll listener stops asking for more.
                canLoadMore = !resource.data?.programGroup?.transitions.isNullOrEmpty()
            }
            loading = false
            results.value = resource
        }
    }

}
