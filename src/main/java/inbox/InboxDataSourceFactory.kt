/*
 * Builds a fresh InboxPagingSource for the stored category and group each time paging asks for
 * one, and posts each new source to sourceLiveData so observers can reach the current one.
 */
package inbox

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import id_.norrilor.android.data.model.InboxItem
import androidx.paging.DataSource

class InboxDataSourceFactory(
    val apiService: ApiService,
    val categoryId: Int?,
    val groupId: Int?
) : DataSource.Factory<Long, InboxItem>() {

    val sourceLiveData = MutableLiveData<InboxPagingSource>()

    override fun create(): DataSource<Long, InboxItem> {
        val source = InboxPagingSource(apiService, categoryId, groupId)
        sourceLiveData.postValue(source)
        return source
    }
}
