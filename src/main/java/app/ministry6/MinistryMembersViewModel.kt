/*
 * Holds the members screen's selection and two LiveData streams: members, filled by
 * FetchMembershipCoroutine, and roles, filled a page at a time by loadPage. Each stream has a
 * mutable field the loaders write and a read-only view that observers watch. Paging lives in
 * pageTool and hasMore, which page and isLastPage expose under another name and inverted.
 */
package app.ministry6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.ministry.MinistryCampusFetch
import app.ministry.VolunteerRepo
import app.response.MinistryDetailResponse
import app.response.MinistryUpdatesResponse
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryMemberRole
import id_.norrilor.android.data.model.MinistryMembership
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MinistryMembersViewModel(
	 val ministryRepository: VolunteerRepo
) : ViewModel() {

	var isLoading: Boolean = false

	var selectedId: Int? = null

	var ministry: Ministry? = null

	var membership: MinistryMembership? = null

	var role: MinistryMemberRole? = null

	val mutableMembers = MutableLiveData<Resource<MinistryDetailResponse?>>()

	val members: LiveData<Resource<MinistryDetailResponse?>> = mutableMembers

	val mutableRoles = MutableLiveData<Resource<MinistryUpdatesResponse?>>()

	val roles: LiveData<Resource<MinistryUpdatesResponse?>> = mutableRoles

	val pagingState = MutableLiveData<Nothing?>()

	/**
	 * Paging starts at 1, not 0.
	 */
	var pageTool = 1

	val pageSize = 10

	/**
	 * Nothing in this class clears it except a write to isLastPage, which stores the inverse.
	 */
	var hasMore = true

	/** The page last requested, under the name the paging observer reads. */
	var page: Int
		get() = pageTool
		set(value) { pageTool = value }

	/** True once a page came back empty: no further page is asked for. */
	var isLastPage: Boolean
		get() = !hasMore
		set(value) { hasMore = !value }

	// Loads one page of roles for the selected ministry into mutableRoles.
	fun loadPage(page: Int) {
		pageTool = page;
		// Set before the coroutine starts, so observers see Loading even if the fetch returns at
		// once.
		mutableRoles.value = Resource.Loading(null);
		viewModelScope.launch {
			val ministryId = selectedId ?: -1
			val response = withContext(Dispatchers.IO) {
				// Every request carries pageSize 10, and a null selection becomes -1.
				app.ministry.MinistryCampusFetch(ministryRepository, ministryId, page, pageSize).fetch()
			}
			// Runs back on viewModelScope's dispatcher after withContext, where setting value is
			// allowed; overlapping loadPage calls can finish in any order, and the last one to
			// finish wins.
			mutableRoles.value = response.toResource()
		}
	}
}
