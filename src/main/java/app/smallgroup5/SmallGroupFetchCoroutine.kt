/*
 * Builds an UpdateGroup from the view model's repository and the given search fields, runs it on
 * the IO dispatcher, and stores the converted result in the view model's save result for its
 * observers.
 */
package app.smallgroup5

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.smallgroup2.UpdateGroup
import app.menu.toResource

/**
 * Every argument may be null and is passed on unchanged. The caller must be on the main thread,
 * because the LiveData value is set directly once withContext returns.
 */
internal suspend fun smallGroupFetchCoroutine(
  viewModel: SmallGroupFilterViewModel,
  regionId: Int?,
  searchTag: String?,
  pageNumber: Int?,
  groupName: String?,
  sortType: String?,
  organizationType: String?,
  membershipTypes: Int?,
  averageAge: Int?,
  createdAt: String?,
  searchRadius: Int?,
  searchQuery: String?,
  leaderAge: Int?,
  countryId: String?,
  postId: String?
) {
  // Only the repository comes from the view model; the page and filter values come from the
  // caller.
  val updateGroup = UpdateGroup(
    smallGroupRepository = viewModel.smallGroupRepository,
    regionId = regionId,
    searchTag = searchTag,
    pageNumber = pageNumber,
    groupName = groupName,
    sortType = sortType,
    organizationType = organizationType,
    membershipTypes = membershipTypes,
    averageAge = averageAge,
    createdAt = createdAt,
    searchRadius = searchRadius,
    searchQuery = searchQuery,
    leaderAge = leaderAge,
    countryId = countryId,
    postId = postId
  )

  // Runs the update on the IO dispatcher and publishes its result
  viewModel._saveResultMutable.value =
      withContext(Dispatchers.IO, updateGroup).toResource()
}
