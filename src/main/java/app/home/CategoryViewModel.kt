/*
 * Holds the filter screen's state. loadFilterCategories records the content type, raises the
 * loading flag and launches the load in viewModelScope. saveCategory later writes the chosen
 * category as JSON under the preference key for that type. Both calls share the recorded type, so
 * loadFilterCategories must run before saveCategory.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devotion.DevotionRepository
import com.google.gson.Gson
import id_.norrilor.android.data.model.IContentCategory
import app.menu.ApiResult
import kotlinx.coroutines.launch

class CategoryViewModel(
        private val contentRepository: CategoryStore,
        private val devotionRepository: DevotionRepository
) : ViewModel() {
    /**
     * This is lateinit, so reading it in saveCategory before loadFilterCategories has set it
     * throws.
     */
    lateinit var _type: HomeContentType
    val categoryStore: CategoryStore get() = contentRepository
    var selectedCategory: IContentCategory? = null
    val mutableLoading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = mutableLoading

    val mutableCategories = MutableLiveData<ApiResult<List<IContentCategory>>>()

    val categories: LiveData<ApiResult<List<IContentCategory>>> = mutableCategories

    fun saveCategory(category: IContentCategory?) {
        when (_type) {
            // Media has no stored category
            HomeContentType.Media -> {
            }

            // This is the key CategoryStore reads back, so the news loaders filter by this choice.
            HomeContentType.Newsfeed -> {
                contentRepository.preferences.preferences.edit().putString("content_category_id", Gson().toJson(category)).apply()
            }

            HomeContentType.Devotion -> devotionRepository.dao
                    .preferences.edit().putString("devotion_category_id", Gson().toJson(category)).apply()

            else -> {}
        }
    }

    /** Loads the filter's categories for the given type; the loading flag ends with the load. */
    fun loadFilterCategories(type: HomeContentType) {
        // Set before launching so that a later saveCategory writes to the key for the type this
        // load was for.
        _type = type
        mutableLoading.value = true
        viewModelScope.launch { loadStatusCoroutine(type, this@CategoryViewModel) }
    }
}
