package app.smallgroup.ui

import androidx.lifecycle.viewModelScope
import app.smallgroup2.InviteMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.Resource2
import app.menu.toResource

/**
 * Publishes Loading first, then fetches one page, so observers always see Loading before the
 * result.
 */
class ResetAndLoadLambda(
  private val viewModel: AddMemberViewModel,
  private val page: Int,
  private val pageSize: Int
) {
  operator fun invoke() {
    viewModel.mutableResults.value = Resource2.Loading(null)

    viewModel.viewModelScope.launch { LoadPageLambda(viewModel, page, pageSize)() }
  }

  /**
   *  Loads a page of members from the repository and publishes the result.
   */
  class LoadPageLambda(
    private val viewModel: AddMemberViewModel,
    private val page: Int,
    private val pageSize: Int
  ) {
    /**
     * The repository call runs on Dispatchers.IO, and the result is assigned after returning to
     * the launching dispatcher.
     */
    suspend operator fun invoke() {
      viewModel.mutableResults.value =
        withContext(
          context = Dispatchers.IO,
          block = InviteMember(viewModel.smallGroupRepository, page, pageSize)
        ).toResource()
    }
  }
}
