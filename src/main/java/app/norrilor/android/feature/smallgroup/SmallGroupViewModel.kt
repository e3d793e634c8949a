/*
 * Builds the paged small-group list and loads the filter-sheet options for the small-group screen.
 * A call to loadFilters (or reload) turns the current query and filter selection into a
 * SmallGroupPostBody and wraps a paged data source built from it in a Listing. That Listing is
 * posted to mutableUiState, and the title, subtitle and footer LiveData are switched from it. The
 * three filter LiveData names share one object, so the filter sheet and the list read the same
 * selection. loadFilterOptions separately fills events and results from two API calls.
 */
package app.norrilor.android.feature.smallgroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.smallgroup2.AgeFilterMapper
import app.smallgroup2.CategoryFilterMapper
import app.smallgroup2.LocationFilterMapper
import app.smallgroup2.SmallGroupDataSourceFactory
import app.smallgroup2.FeatureRepository
import groupdata.SubtitleStateMapper
import groupdata.TitleStateMapper
import id_.norrilor.android.data.model.SmallGroupFilterData
import kotlinx.coroutines.launch
import app.checkin.ui.Listing
import ministry.ui.ActionFunction
import app.model.SmallGroup
import app.data.dao.AppPreferences
import app.smallgroup.SmallGroupPostBody
import app.menu.Resource2
import app.menu.CoroutineRunner
import app.menu.toResource
import app.response.SmallGroupFilterResponse
import app.response.SmallGroupInfoResponse
import app.signup.ActionRunner

class SmallGroupViewModel(
    val repository: FeatureRepository,
    preferencesHelper: AppPreferences
) : ViewModel() {

    /**
     * Sent as the search text of each list request; null is sent as an empty string.
     */
    var query: String? = null

    /** The group the user last chose; -1 when none. */
    var groupId: Int = -1

    var hasFilters: Boolean? = null

    /** The groups of the last small-group list result (the options menu and the next-gen info read them). */
    var smallGroups: ArrayList<SmallGroup>? = null

    val mutableFilters = MutableLiveData<SmallGroupFilter>()
    /**
     * filters, mutableFilters and mutableEventsFilter are one object, so a value set under any
     * name is read by loadFilters under the others.
     */
    val filters = mutableFilters

    /** The same filter LiveData under the name the filter sheet's apply (Java) writes it by. */
    @JvmField
    val mutableEventsFilter: MutableLiveData<SmallGroupFilter> = mutableFilters

    data class SmallGroupFilter(
        @JvmField
        var selectedLocations: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedCategories: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedAges: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedDays: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedMeetingPreferences: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedMaritalStatuses: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedOccupations: ArrayList<SmallGroupFilterData>? = null,
        @JvmField
        var selectedCampuses: ArrayList<SmallGroupFilterData>? = null
    )

    // List result
    fun loadFilters() {
        /**
         * Read once per call, so a filter change only reaches the list when loadFilters runs
         * again; a null value sends every list as null.
         */
        val params = filters.value
        /**
         * This local shadows the query property, which is why the property is read as this.query.
         */
        val query = SmallGroupPostBody(
            this.query.orEmpty(),
            params?.selectedLocations,
            params?.selectedCategories,
            params?.selectedAges,
            params?.selectedDays,
            params?.selectedMeetingPreferences,
            params?.selectedMaritalStatuses,
            params?.selectedOccupations,
            params?.selectedCampuses
        )

        /**
         * viewModelScope runs on the main thread, so setting mutableUiState.value below is
         * allowed; the work is cancelled when the ViewModel is cleared.
         */
        viewModelScope.launch {
            val sourceFactory = SmallGroupDataSourceFactory(repository.api, query)
            // Pages hold 10 groups each, and unloaded rows are not shown as placeholders.
            val pagedListConfig = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
            val livePagedList = LivePagedListBuilder(sourceFactory, pagedListConfig).build()

            // Follows the factory's current data source, so these switch whenever the factory
            // produces a new source.
            val titleState = sourceFactory.dataSourceLiveData.switchMap(TitleStateMapper())
            val subtitleState = sourceFactory.dataSourceLiveData.switchMap(SubtitleStateMapper())

            val uiState = Listing(
                livePagedList,
                titleState,
                subtitleState,
                ActionFunction(sourceFactory, 1),
                ActionRunner(sourceFactory, 2)
            )
            // Each call posts a new Listing, and titleState, subtitleState and footerState below
            // switch to it.
            mutableUiState.value = uiState
        }
    }

    var searching: Boolean = false

    val mutableResults = MutableLiveData<Resource2<SmallGroupInfoResponse>>()
    val results = mutableResults

    val mutableEvents = MutableLiveData<Resource2<SmallGroupFilterResponse>>()
    val events = mutableEvents

    // UI data
    val mutableUiState = MutableLiveData<Listing<SmallGroup>>()
    val titleState = mutableUiState.switchMap(LocationFilterMapper())
    val subtitleState = mutableUiState.switchMap(CategoryFilterMapper())
    val footerState = mutableUiState.switchMap(AgeFilterMapper())

    /** Cleared by the filter sheet's reset before the list is drawn again unfiltered. */
    var filtered: Boolean = false

    /** The groups' intro video opens only once. */
    var videoPlayed: Boolean? = null

    /** True once the list has been asked for, so the filter sheet no longer opens by itself. */
    var hasLoaded: Boolean = false

    fun reload() {
        // Set before loading, so observers that check hasLoaded see it already true.
        hasLoaded = true
        loadFilters()
    }

    /** The chip lists of the filter sheet, and the groups' descriptions (intro video). */
    @Suppress("UNCHECKED_CAST")
    fun loadFilterOptions() {
        // Posted before the coroutine starts, so observers of events see Loading at once; results
        // gets no Loading state.
        mutableEvents.value = Resource2.Loading(null)
        viewModelScope.launch {
            // The two requests run one after the other; the description request starts only after
            // the filter options have been stored.
            mutableEvents.value = CoroutineRunner.instance.runSuspending {
                repository.api.getSmallGroupFilterOptions()
            }.toResource() as Resource2<SmallGroupFilterResponse>
            mutableResults.value = CoroutineRunner.instance.runSuspending {
                repository.api.getSmallGroupDescriptionByChurch()
            }.toResource() as Resource2<SmallGroupInfoResponse>
        }
    }
}
