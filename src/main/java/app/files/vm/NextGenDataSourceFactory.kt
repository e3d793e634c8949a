/*
 * Builds a fresh paged data source with the given search text and age, gender, day and grade
 * filters each time paging asks for one.
 */
package app.files.vm

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.api.ApiService
import id_.norrilor.android.data.model.NextGen

class NextGenDataSourceFactory(
    private val apiService: ApiService,
    private val query: String?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val gender: String?,
    private val serviceDay: String?,
    private val minGrade: Int?,
    private val maxGrade: Int?
) : DataSource.Factory<Long, NextGen>() {

    @JvmField
    val dataSourceLiveData = MutableLiveData<NextGenPagingSource>()

    override fun create(): DataSource<Long, NextGen> {
        val dataSource = NextGenPagingSource(apiService, query, minAge, maxAge, gender, serviceDay, minGrade, maxGrade)
        // postValue lets create run off the main thread, and observers receive the new source
        // later on the main thread.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
