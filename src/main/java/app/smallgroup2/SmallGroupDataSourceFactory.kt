/*
 * Builds a new SmallGroupPagingSource over the same api service and filter body on every create
 * call, and publishes it through dataSourceLiveData.
 */
package app.smallgroup2

import app.api.ApiService
import app.smallgroup.SmallGroupPostBody
import app.model.SmallGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

class SmallGroupDataSourceFactory(
    private val apiService: ApiService,
    private val filterData: SmallGroupPostBody
) : DataSource.Factory<Long, SmallGroup>() {

    val dataSourceLiveData = MutableLiveData<SmallGroupPagingSource>()

    override fun create(): DataSource<Long, SmallGroup> {
        val source = SmallGroupPagingSource(apiService, filterData)
        val liveData = dataSourceLiveData
        val list = source
        // postValue lets create run off the main thread, but observers receive the new source
        // later, on the main thread.
        liveData.postValue(list)
        return list
    }
}
