package app.prayer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.FeatureRemoteApi
import app.response.PrayersResponse
import id_.norrilor.android.data.model.Feature
import kotlinx.coroutines.launch

class PrayerPraiseViewModel(val repo: FeatureRemoteApi) : ViewModel() {
    val featureLiveData = MutableLiveData<Feature>()
    val typeLiveData = MutableLiveData<PrayerPraiseType>()

    private val pagesLiveData = MutableLiveData<Resource2<PrayersResponse?>>()
    val pagesView: LiveData<Resource2<PrayersResponse?>> = pagesLiveData

    /**
     * The next page to request. The fragment resets it to 1 and advances it after each response.
     */
    var page: Int = 1
    val pageSize = 30
    /**
     * Set by the fragment: hasMore from each page's answer (false once the last page is in), and
     * loading from the Loading emission until the answer.
     */
    var hasMore = true
    var loading = false

    // The list state the prayer result handler keeps: the page being loaded (1 reloads the whole
    // screen), the chosen type, and whether the last page came back empty.
    var tab: Int
        get() = page
        set(value) {
            page = value
        }
    val selectedType: LiveData<PrayerPraiseType> get() = typeLiveData
    var isEmpty = false

    /**
     * Does not check hasMore or loading; callers decide whether to load.
     */
    fun loadPage(page: Int) {
        viewModelScope.launch {
            // Observers first get a loading state, then the result of the request.
            LiveDataUtils.setLoading(null, pagesLiveData)
            pagesLiveData.value = repo.getPrayerPraises(page, pageSize).toResource()
        }
    }
}
