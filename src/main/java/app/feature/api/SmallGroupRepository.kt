package app.feature.api

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.api.ApiService
import app.checkin.ui.Listing
import app.features.FeatureFinder
import app.files.vm.NextGenDataSourceFactory
import app.util3.buildConfig
import id_.norrilor.android.data.model.NextGen
import kotlinx.coroutines.runBlocking
import app.menu.CoroutineRunner

class SmallGroupRepository(
    val api: ApiService,
    val featureApi: FeatureFinder
) {

    fun searchNextGen(
        searchKey: String, fromAge: Int?, toAge: Int?, gender: String, day: String, fromLevel: Int?, toLevel: Int?
    ): Listing<NextGen> {
        // Every filter is fixed when the factory is built; the paged list and both state mappings
        // read from this one factory.
        val sourceFactory = NextGenDataSourceFactory(api, searchKey, fromAge, toAge, gender, day, fromLevel, toLevel)
        val config = buildConfig(PagedList.Config.Builder())
        val pageFlow = LivePagedListBuilder(sourceFactory, config).build()
        val stateLiveData = (sourceFactory.dataSourceLiveData)
        // Network and refresh state both map the same data source LiveData through different
        // getters; refresh and retry act on the same factory.
        return Listing(
            pagedList = pageFlow,
            networkState = Transformations.map(stateLiveData, PrimaryFieldGetter()),
            refreshState = Transformations.map(stateLiveData, SecondaryFieldGetter()),
            refresh = ClearPendingAction(sourceFactory),
            retry = InvokeStoredCallbackAction(sourceFactory)
        )
    }

    // Blocks the calling thread until the feature lookup returns.
    fun loadFeatureName(): String {
        return runBlocking {
            // A missing display name becomes an empty string, so this never returns null.
            featureApi.findFeature("community", "nextgen-smallgroup").displayName ?: ""
        }
    }

    /**
     * Runs GroupDetailCall through the shared runner instead of calling the API directly.
     */
    suspend fun fetchGroupDetail(groupId: Int) = CoroutineRunner.instance.runSuspending {
        GroupDetailCall(this@SmallGroupRepository, groupId)()
    }
}
