package app.devotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.response.ContentCategoryResponse
import app.response.InformationPagedResponse
import id_.norrilor.android.data.model.FilterOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class DevotionViewModel2(
 val devotionRepository: DevotionRepository
) : ViewModel() {

 val devotionsLiveData = MutableLiveData<Resource2<ContentCategoryResponse?>>()
 val devotions: LiveData<Resource2<ContentCategoryResponse?>> = devotionsLiveData

 private val filterLiveData = MutableLiveData<Resource2<InformationPagedResponse>>()
 val filters: LiveData<Resource2<InformationPagedResponse>> = filterLiveData

  val filterOptionsLiveData = MutableLiveData<ArrayList<FilterOption>>()
 val filterOptions: LiveData<ArrayList<FilterOption>> = filterOptionsLiveData

  val dateLiveData = MutableLiveData<Date>()
 val date: LiveData<Date> = dateLiveData

 /** The chosen filter options and date, as the filter sheet's opener reads them (Java, as fields). */
 @JvmField
 val selectedFilters: LiveData<ArrayList<FilterOption>> = filterOptionsLiveData
 @JvmField
 val selectedDate: LiveData<Date> = dateLiveData

 /** The filter label and the categories picked, as the filter-categories result sets them. */
 val dateTextLiveData = MutableLiveData<String>()
 val selectedLiveData = MutableLiveData<List<FilterOption>>()

 var hasMore = false
  private set // Only modifiable internally

 var page = 1

 // The list state the devotion result handler keeps: a request is running (initialLoad), the last
 // page came back empty (hasMore), and the page being loaded (1 replaces the list, later pages
 // append). The scroll listener reads the first two under those names.
 var isLoading: Boolean
  get() = initialLoad
  set(value) {
   initialLoad = value
  }
 var isEmpty: Boolean
  get() = hasMore
  set(value) {
   hasMore = value
  }
 var tabType: Int
  get() = page
  set(value) {
   page = value
  }

 val pageSize = 10

 var searchQuery: String? = null

 var initialLoad = true

 /** The devotion feature's title for the toolbar. */
 fun getFeatureText(): String = devotionRepository.getHomeDevotionText()

 /** Loads the filter categories into devotions. */
 fun loadDevotions() {
  viewModelScope.launch { LoadDevotionsAction(this@DevotionViewModel2)() }
 }


 /**
  * Page is stored before launching, so it names the latest requested page; every call posts
  * Loading first.
  */
 fun loadPage(page: Int) {
  this.page = page
  filterLiveData.value = Resource2.Loading()
  viewModelScope.launch {
   val calendar = Calendar.getInstance()
   date.value?.let {
    calendar.time = it
   }
   // Calendar.MONTH is zero-based, so a March date gives 3. Month and year are both null when no
   // date is chosen.
   val month = if (date.value == null) null else calendar.get(Calendar.MONTH) + 1
   val year = if (date.value == null) null else calendar.get(Calendar.YEAR)
   // Selected filter ids are joined with commas, e.g. ids 2 and 5 become "2,5". Category is null
   // when no options are set.
   val result = withContext(
    Dispatchers.IO,
    SearchDevotionsCoroutine(
     repository = devotionRepository,
     page = page,
     size = pageSize,
     month = month,
     year = year,
     query = searchQuery,
     category = filterOptions.value?.joinToString(",") { it.id.toString() }
    )
   )
   filterLiveData.value = result.toResource()
  }
 }


}
