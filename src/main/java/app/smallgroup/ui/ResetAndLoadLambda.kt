package app.smallgroup.ui

import androidx.lifecycle.viewModelScope
import app.smallgroup2.InviteMember
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {

  /**
   * The add-member screen's submit as a launch block: adds user [userId] (second) to group
   * [groupId] (first), the same call the list load makes.
   */
  constructor(
    viewModel: AddMemberViewModel,
    groupId: Int,
    userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
  ) : this(viewModel, groupId, userId)

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.mutableResults.value = Resource2.Loading(null)
    LoadPageLambda(viewModel, page, pageSize)()
  }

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
