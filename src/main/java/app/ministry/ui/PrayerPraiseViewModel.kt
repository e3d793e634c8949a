package app.ministry.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.prayer.ui.PrayerPraiseType
import app.remote.FeatureRemoteApi
import app.remote.RemoteApi
import app.response.CampusServiceResponse
import app.response.PrayerPraiseCategoryResponse
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.PrayerCategory
import id_.norrilor.android.data.model.PrayerPraise

/**
 * ViewModel for Prayer/Praise submission functionality
 * Manages categories, campuses, submission state, and validation
 */
class PrayerPraiseViewModel(
    private val repo: FeatureRemoteApi,
    /** The campuses the form's campus picker offers (RemoteApi.getCampuses). */
    val campusRepository: RemoteApi
) : ViewModel() {
    
    // Type of request and mode
    lateinit var type: PrayerPraiseType
    /**
     * Chooses what happens on submit and after categories load: 0 launches
     * CreatePrayerPraiseCoroutine, 1 launches DeletePrayerPraiseCoroutine, and 2 hides the
     * optional layout.
     */
    var mode: Int = 0
    var prayerPraise: PrayerPraise? = null
    
    // Data caches
    var prayerCategories: ArrayList<PrayerCategory>? = null
    var campuses: ArrayList<Campus>? = null
    var selectedPrayerPraise: PrayerPraise? = null
    
    // LiveData for categories fetching state
    private val _categoriesFetchResult = MutableLiveData<Resource2<PrayerPraiseCategoryResponse>>()
    val categoriesFetchResult: LiveData<Resource2<PrayerPraiseCategoryResponse>> = _categoriesFetchResult
    
    // LiveData for campuses fetching state
    private val _campusesFetchResult = MutableLiveData<Resource2<CampusServiceResponse>>()
    val campusesFetchResult: LiveData<Resource2<CampusServiceResponse>> = _campusesFetchResult
    
    // LiveData for submission state
    private val _submitResult = MutableLiveData<Resource2<Any>>()
    val submitResult: MutableLiveData<Resource2<Any>> = _submitResult
    
    private val _assistMeResult = MutableLiveData<Resource2<Any>>()
    val assistMeResult: LiveData<Resource2<Any>> = _assistMeResult
    
    // Form validation
    private val _validationState = MutableLiveData<String>()
    val validationState: LiveData<String> = _validationState
    /** The validation message stream as the form's focus listener clears it. */
    @JvmField
    val validationResult: MutableLiveData<String> = _validationState
    
    // Text input
    var text: String = ""

    /** The form's state and streams under the names its screen and loaders use. */
    var requestType: PrayerPraiseType
        get() = type
        set(value) { type = value }
    var praise: PrayerPraise?
        get() = prayerPraise
        set(value) { prayerPraise = value }
    var editingPraise: PrayerPraise?
        get() = selectedPrayerPraise
        set(value) { selectedPrayerPraise = value }
    var currentText: String
        get() = text
        set(value) { text = value }
    val repository get() = repo
    /** The categories stream: the form posts the category list, its observer reads the category response. */
    val categoriesData = CategoriesData()

    inner class CategoriesData {
        /** Setting a list result publishes it to categoriesFetchResult as a PrayerPraiseCategoryResponse of that list. */
        var value: Resource2<List<PrayerCategory>>?
            get() = _categoriesFetchResult.value?.let { result ->
                when (result) {
                    is Resource2.Loading -> Resource2.Loading(result.data?.prayerCategories)
                    is Resource2.Success -> Resource2.Success(result.data?.prayerCategories, result.message)
                    is Resource2.Error -> Resource2.Error(result.throwable)
                }
            }
            set(value) {
                _categoriesFetchResult.value = value?.let { result ->
                    when (result) {
                        is Resource2.Loading -> Resource2.Loading(result.data?.let { categoryResponse(it) })
                        is Resource2.Success -> Resource2.Success(result.data?.let { categoryResponse(it) }, result.message)
                        is Resource2.Error -> Resource2.Error(result.throwable)
                    }
                }
            }

        fun observe(owner: LifecycleOwner, observer: Observer<in Resource2<PrayerPraiseCategoryResponse>>) =
            _categoriesFetchResult.observe(owner, observer)

        private fun categoryResponse(categories: List<PrayerCategory>) =
            PrayerPraiseCategoryResponse(null, null, ArrayList(categories))
    }
    val campusesData get() = _campusesFetchResult
    val requestTypeCode: Int get() = getTypeInt()
    val submitData get() = submitResult
    val assistData get() = assistMeResult
    val validationData get() = validationState
    val categoriesResult get() = _categoriesFetchResult
    val mutableAssistResult get() = _assistMeResult
    
    /** Reports the entry being shown (mode 1) with the form's fields. */
    fun reportPrayerOrPraise(id: Int, name: String, description: String, notes: String) {
        viewModelScope.launch { reportPrayerPraise(this@PrayerPraiseViewModel, id, name, description, notes) }
    }

    /** Updates the entry being edited (mode 0) with the form's fields. */
    fun updatePrayerOrPraise(name: String, description: String, notes: String) {
        viewModelScope.launch { updatePrayerPraise(this@PrayerPraiseViewModel, name, description, notes) }
    }

    /**
     * Validates form fields
     * Returns true if valid, false otherwise
     */
    fun validateForm(category: String, campus: String, message: String): Boolean {
        // Publishes "" on success or the error text on failure, so observers can clear or show a
        // message from one value.
        val validationError = when {
            category.isBlank() || campus.isBlank() || message.isBlank() -> {
                "All fields required."
            }
            // Category and campus are already known to be non-blank here, so only the message
            // length decides. For example, a 29-character message fails and a 30-character one
            // passes.
            category.isBlank() || campus.isBlank() || message.length < 30 -> {
                "Message needs to have a minimum of 30 characters."
            }
            else -> {
                _validationState.value = ""
                return true
            }
        }
        
        _validationState.value = validationError
        return false
    }
    
    /**
     * Finds campus ID by name
     */
    fun findCampusId(campusName: String): Int {
        // Returns -1 when campuses are not loaded yet or no name matches. With duplicate names the
        // first one wins.
        return campuses?.firstOrNull { it.name == campusName }?.id ?: -1
    }
    
    /**
     * Finds category ID by name
     */
    fun findCategoryId(categoryName: String): Int {
        return prayerCategories?.firstOrNull { it.name == categoryName }?.id ?: -1
    }
    
    /**
     * Gets the integer value of the type
     */
    fun getTypeInt(): Int {
        // The mapping Prayer -> 1, Praise -> 2 must match the integer the remote API expects for
        // the request type.
        return when (type) {
            PrayerPraiseType.Prayer -> 1
            PrayerPraiseType.Praise -> 2
            else -> 2
        }
    }
}

/** The campus list the form loaded, as the successful result its campus stream holds. */
fun List<Campus>.toResource(): Resource2<CampusServiceResponse> =
    Resource2.Success(CampusServiceResponse(campusList = ArrayList(this)))
