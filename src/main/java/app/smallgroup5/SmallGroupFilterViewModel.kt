package app.smallgroup5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.SmallGroup
import app.response.SmallGroupDetailResponse2 as SmallGroupDetailResponse
import app.response.SmallGroupFilterResponse
import app.smallgroup2.FeatureRepository
import app.menu.Resource2
import id_.norrilor.android.data.model.SmallGroupFilterData

/**
 * Holds filter selections as LiveData. Every toggle changes the current list and then publishes it
 * again.
 */
class SmallGroupFilterViewModel(val smallGroupRepository: FeatureRepository) : ViewModel() {

  val _groupsMutable = MutableLiveData<Resource2<SmallGroupDetailResponse>>()
  val groups: LiveData<Resource2<SmallGroupDetailResponse>> get() = _groupsMutable

  val _filtersResultMutable = MutableLiveData<Resource2<SmallGroupFilterResponse>>()
  val filtersResult: LiveData<Resource2<SmallGroupFilterResponse>> get() = _filtersResultMutable

  val _selectedFiltersMutable = MutableLiveData<ArrayList<SmallGroupFilterData>>()
  val selectedFilters: MutableLiveData<ArrayList<SmallGroupFilterData>> get() = _selectedFiltersMutable

  val _favoriteFiltersMutable = MutableLiveData<ArrayList<SmallGroupFilterData>>()
  val favoriteFilters: LiveData<ArrayList<SmallGroupFilterData>> get() = _favoriteFiltersMutable

  val _recentFiltersMutable = MutableLiveData<ArrayList<SmallGroupFilterData>>()
  val recentFilters: LiveData<ArrayList<SmallGroupFilterData>> get() = _recentFiltersMutable

  val _saveResultMutable = MutableLiveData<Resource2<Any>>()
  val saveResult: LiveData<Resource2<Any>> get() = _saveResultMutable
  var originalFilters: ArrayList<SmallGroupFilterData>? = null
  var appliedFilters: ArrayList<SmallGroupFilterData>? = null
  var selectedFilters2: ArrayList<SmallGroupFilterData>? = null
  var draftFilters: ArrayList<SmallGroupFilterData>? = null
  var resultFilters: ArrayList<SmallGroupFilterData>? = null
  var cachedFilters: ArrayList<SmallGroupFilterData>? = null
  var sortedFilters: ArrayList<SmallGroupFilterData>? = null
  var orderedFilters: ArrayList<SmallGroupFilterData>? = null
  var pageNumber: Int? = null
  var filterState: SmallGroup? = null

  //Here we are calculating all items between the last selected item and toggledItem and adding them to _selectedFiltersMutable
  fun toggleSelectedFilter(toggledItem: SmallGroupFilterData) {
    // A missing value starts a new list, which is only published at the end.
    val selectedList = _selectedFiltersMutable.value ?: ArrayList()
    val selectedItem = selectedList.firstOrNull { it.id == toggledItem.id }

    //if selectedItem is null
    if (selectedItem == null) {
      //If this selected selectedList is empty then we add toggledItem into this selectedList
      if (selectedList.isEmpty()) {
        selectedList.add(toggledItem)
      } else {
        //Suppose the 20th item of orderedFilters is already selected and now the user selects the 23rd item, which is toggledItem
        //So, here we find out both items positions in orderedFilters
        var positionOfSelectedItem = 0
        var positionOfToggledItem = 0
        // positionOfSelectedItem ends at the highest selected index, since each later match
        // overwrites it.
        orderedFilters?.forEachIndexed { index, smallGroupFilterData ->
          val isSelectedItem = selectedList.any { it == smallGroupFilterData }
          if (isSelectedItem) {
            positionOfSelectedItem = index
          }

          if (smallGroupFilterData == toggledItem) {
            positionOfToggledItem = index
          }
        }

        //Here we are adding all items between positionOfSelectedItem and positionOfToggledItem to the selectedList
        if (positionOfSelectedItem > positionOfToggledItem) {
          // The range excludes both ends, e.g. toggled 20 and selected 23 adds 21 and 22. Adjacent
          // positions add nothing.
          for (item in positionOfToggledItem + 1..positionOfSelectedItem - 1) {
            val itemOfPosition = orderedFilters?.get(item)
            if (itemOfPosition !== null) {
              selectedList.add(itemOfPosition)
            }
          }
        } else {
          for (item in positionOfSelectedItem + 1..positionOfToggledItem - 1) {
            val itemOfPosition = orderedFilters?.get(item)
            if (itemOfPosition !== null) {
              selectedList.add(itemOfPosition)
            }
          }
        }

        //Here we are adding toggledItem at last position in the selectedList
        orderedFilters?.let { selectedList.add(it[positionOfToggledItem]) }
      }
    } else {
      //The user clicked an already selected item, so it gets unselected
      //If it is the only selected item then we just remove it
      if (selectedList.size == 1) {
        selectedList.remove(selectedItem)
      } else {
        //Here we find out the selectedItem position in the selectedList
        var selectedItemIndex = 0
        selectedList.forEachIndexed { index, smallGroupFilterData ->
          if (smallGroupFilterData == selectedItem) {
            selectedItemIndex = index
          }
        }

        //If selectedItem is in the back half, we remove it and every item after it e.g 20...........100
        if ((selectedList.size - (selectedItemIndex + 1)) <= selectedList.size / 2) {
          for (position in selectedItemIndex until selectedList.size) {
            // Removes at the same index on each pass, since the list shifts left.
            selectedList.removeAt(selectedItemIndex)
          }
        } else {
          //Otherwise we remove it and every item before it e.g 0...........20
          for (item in selectedItemIndex downTo 0) {
            selectedList.removeAt(item)
          }
        }
      }
    }
    // The list was changed in place, so assigning it back is what notifies observers. This must
    // happen on the main thread.
    _selectedFiltersMutable.value = selectedList
  }

  /** A row tap of the filter list: the same range toggle. */
  fun select(filter: SmallGroupFilterData) = toggleSelectedFilter(filter)

  /** A row tap of the selected filters' list (SmallGroupFilterAdapter): the same range toggle. */
  fun applyFilter(filter: SmallGroupFilterData) = toggleSelectedFilter(filter)

  /** A row tap of the favourite filters' list (FilterAdapter): adds or removes the favourite. */
  fun resetFilter(filter: SmallGroupFilterData) = toggleFavoriteFilter(filter)

  fun toggleFavoriteFilter(toggledItem: SmallGroupFilterData) {
    val favoriteList = _favoriteFiltersMutable.value ?: ArrayList()
    // Matched by id, so an item with an existing id removes the stored one instead of being added.
    val selectedItem = favoriteList.firstOrNull { it.id == toggledItem.id }

    if (selectedItem == null) {
      favoriteList.add(toggledItem)
    } else {
      favoriteList.remove(selectedItem)
    }
    _favoriteFiltersMutable.value = favoriteList
  }

  /**
   * The same id-based toggle as favorites, applied to the recent list.
   */
  fun toggleRecentFilter(toggledItem: SmallGroupFilterData) {
    val recentList = _recentFiltersMutable.value ?: ArrayList()
    val selectedItem = recentList.firstOrNull { it.id == toggledItem.id }

    if (selectedItem == null) {
      recentList.add(toggledItem)
    } else {
      recentList.remove(selectedItem)
    }
    _recentFiltersMutable.value = recentList
  }

  /** The names the load lambdas write the results under. */
  val filtersResultMutable get() = _filtersResultMutable
  val groupsMutable get() = _groupsMutable

  /** Loads the filter options (days, categories, regencies ...) into filtersResult. */
  fun loadSmallGroupFilters() {
    viewModelScope.launch { LoadSmallGroupFiltersLambda(this@SmallGroupFilterViewModel)() }
  }

  /**
   * The group categories of the loaded filter options, as the edit screen's type list reads them:
   * set when the options load succeeds or fails.
   */
  val smallGroups: LiveData<Result> =
    MediatorLiveData<Result>().apply {
      addSource(_filtersResultMutable) { state ->
        when (state) {
          is Resource2.Success -> value = Result.Loaded(state.data?.categories ?: ArrayList<SmallGroupFilterData>())
          is Resource2.Error -> value = Result.Failed(state.throwable)
          else -> {}
        }
      }
    }

  /** Loads the group being edited (pageNumber is its id) into groups. */
  suspend fun loadSmallGroups() = LoadSmallGroupsLambda(this)()
}
