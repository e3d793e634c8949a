package app.files.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.checkin.ui.Listing
import app.data.dao.AppPreferences
import app.feature.api.SmallGroupRepository
import app.menu.ApiResult
import app.menu.Resource2
import app.response.NextGenFilterResponse
import app.response.NextGenInfoResponse
import id_.norrilor.android.data.model.FilterOption
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.SmallGroupInfo
import kotlinx.coroutines.launch

class NextGenViewModel(
    private val nextGenRepository: SmallGroupRepository,
    private val preferencesHelper: AppPreferences
) : ViewModel() {

    var smallGroups: ArrayList<SmallGroupInfo>? = null

    var isFilterApplied: Boolean = false

    private val _result = MutableLiveData<Resource2<NextGenInfoResponse>>()
    val result: LiveData<Resource2<NextGenInfoResponse>> = _result

    private val _errorState = MutableLiveData<ApiResult<NextGenFilterResponse>>()
    val errorState: LiveData<ApiResult<NextGenFilterResponse>> = _errorState

    private val _filter = MutableLiveData<NextGenFilter>()
    val filter: LiveData<NextGenFilter> = _filter

    private val _nextGens = MutableLiveData<Listing<NextGen>>()
    var searchQuery: String? = null

    /** The streams and repository under the names the package's loaders use. */
    val mutableResult get() = _result
    val mutableErrorState get() = _errorState
    val mutableFilter get() = _filter
    val mutableNextGens get() = _nextGens
    val repository get() = nextGenRepository

    /**
     * All three lists come from the same _nextGens, so each shows whatever Listing was fetched
     * last.
     */
    val pagedNextGens: LiveData<PagedList<NextGen>> =
        _nextGens.switchMap { it.pagedList }

    val pagedSearchResults: LiveData<PagedList<NextGen>> =
        _nextGens.switchMap { it.pagedList }

    val pagedFilteredNextGens: LiveData<PagedList<NextGen>> =
        _nextGens.switchMap { it.pagedList }

    fun fetchNextGens() {
        viewModelScope.launch {
            // Age and grade bounds both come from selectedGrade's minAge and maxAge. serviceDay is
            // the selected service's name, or null when none is selected.
            val repoListing = nextGenRepository.getNextGens(
                minAge = _filter.value?.selectedGrade?.minAge,
                maxAge = _filter.value?.selectedGrade?.maxAge,
                gender = _filter.value?.selectedGender?.name,
                serviceDay = _filter.value?.selectedService?.name,
                minGrade = _filter.value?.selectedGrade?.minAge,
                maxGrade = _filter.value?.selectedGrade?.maxAge,
                query = searchQuery
            )

            // The filter stays, so a later search or refetch keeps the picked grade, gender and
            // service.
            _nextGens.value = repoListing
        }
    }

    /**
     * A null argument clears that selection (the sheet's "Choose one"). The filter is
     * changed in place and set again, which makes setValue notify observers even though it is the
     * same instance.
     */
    fun updateFilter(selectedChurchAge: FilterOption?, selectedGender: FilterOption?, selectedService: FilterOption?) {
        val currentFilter = _filter.value ?: NextGenFilter()
        currentFilter.selectedGrade = selectedChurchAge
        currentFilter.selectedGender = selectedGender
        currentFilter.selectedService = selectedService
        _filter.value = currentFilter
    }

    /** The last fetched listing (null before the first load). */
    val results: LiveData<Listing<NextGen>> get() = _nextGens

    /** Whether the filter sheet has been opened on this list. */
    var filterShown: Boolean = false

    /** The picked grade, gender and service (updateFilter under the name the options handler uses). */
    fun setFilter(grade: FilterOption?, gender: FilterOption?, service: FilterOption?) = updateFilter(grade, gender, service)

    /** Loads the list with the current filter (fetchNextGens). */
    fun fetch() = fetchNextGens()

    /** Whether a filter is applied (isFilterApplied), as the filter reset clears it. */
    var isFiltering: Boolean
        get() = isFilterApplied
        set(value) {
            isFilterApplied = value
        }

    /**
     * These fields are mutable and mutated in place, so equals and hashCode change after
     * updateFilter.
     */
    data class NextGenFilter(
        var selectedGrade: FilterOption? = null,
        var selectedGender: FilterOption? = null,
        var selectedService: FilterOption? = null
    )
}
