package app.home

import app.api.ApiService
import app.data.dao.AppPreferences
import app.data.dao.ContentCategoryStore
import app.menu.CoroutineRunner
import com.google.gson.Gson
import id_.norrilor.android.data.model.ContentCategory

class CategoryStore(val api: ApiService, val preferences: AppPreferences) {
    /**
     * Decoded from preferences on every read, so it follows each Newsfeed category saved.
     */
    @get:JvmName("savedCategory")
    val savedCategory : ContentCategory ?
    get() = Gson().fromJson<ContentCategory>(preferences.preferences.getString("content_category_id", "") ?: "", ContentCategoryStore().type)

    fun getSavedCategory(): ContentCategory? = savedCategory

    /** The saved category, as the news screen hands it to the filter screen ("selected"). */
    fun selectedIds(): ContentCategory? = savedCategory

    /** One published information item (a news article) by its id. */
    suspend fun loadHomePage(id: Int) = CoroutineRunner.runSuspending { api.getInformationDetail(id) }
}
