package app.ministry4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.response.MinistryMemberPositionsResponse
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.data.model.MinistryMemberPosition
import kotlinx.coroutines.launch

/**
 * ViewModel for searching ministry member and handling position selection for assignment.
 */
class SelectMemberViewModel(
		private val ministryRepository: VolunteerRepo) : ViewModel() {

	val searchResultObserver = MutableLiveData<Resource2<MinistryMemberPositionsResponse?>>()
	/**
	 * Observers get a read-only view. Only this ViewModel writes results.
	 */
	val searchResultView = searchResultObserver as LiveData<Resource2<MinistryMemberPositionsResponse?>>

	// For selecting and displaying ministry and position.
	val selectedPositionObserver = MutableLiveData<MinistryMemberPosition?>()
	val selectedPositionView = selectedPositionObserver as LiveData<MinistryMemberPosition?>
	/** The picked position under the names the Java pickers write it by (transfer pick, position pick). */
	@JvmField val selectedTransfer = selectedPositionObserver
	@JvmField val positionSelection = selectedPositionObserver

	var memberId: Int? = null
	var assignmentId: Int? = null
	var ministryMasterId: Int? = null

	/**
	 * search() reads query but always requests page 1 with pageSize results, whatever page holds.
	 */
	var page = 1
	var query = ""
	val pageSize = 10

	companion object {
		/**
		 * Resets to the first page and loads the search results.
		 */
		fun search(viewModel: SelectMemberViewModel) {
			viewModel.page = 1

			// Loading is set synchronously, so observers see it before any result arrives.
			viewModel.searchResultObserver.value = Resource2.Loading()
			// viewModelScope runs on the main thread, so value is assigned directly. The job is
			// cancelled when the ViewModel is cleared, so no result lands afterwards.
			viewModel.viewModelScope.launch {
				val resultLiveData = viewModel.searchResultObserver
				// The fifth filter is always null, and the page argument is fixed at 1.
				val result = viewModel.ministryRepository.getMemberPositions(
						viewModel.query, viewModel.memberId, viewModel.assignmentId,
						viewModel.ministryMasterId, null, 1, viewModel.pageSize)
				val resource: Resource2<MinistryMemberPositionsResponse?> = result.toResource()

				resultLiveData.value = resource
			}
		}
	}
}
