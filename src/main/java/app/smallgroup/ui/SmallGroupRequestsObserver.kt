/*
 * Renders the transition screen from each request-list load result. Loading shows the dots unless
 * the pull-to-refresh spinner is already visible, while success and error both clear both
 * indicators first. On success the group name is stored in the view model. Only a view type of
 * "leader", in any letter case, fills the screen; any other viewer gets a dialog instead. For
 * leaders, the requests are split by lowercased status into three groups, and each group feeds its
 * own adapter and section.
 */
package app.smallgroup.ui

import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.SmallGroupRequestResponse
import android.view.View
import java.util.Locale

class SmallGroupRequestsObserver(private val fragment: SmallGroupTransitionFragment) : (Resource<SmallGroupRequestResponse>) -> Unit {

	override fun invoke(result: Resource<SmallGroupRequestResponse>) {
		fragment.apply {
			when (result) {
				is Resource.Loading -> {
					// Avoids showing a second indicator when the user started the reload by
					// swiping.
					if (!binding!!.swipeRefresh.isRefreshing) {
						LoadingIndicator.addLoadingDots(binding!!.root)
					}
				}

				is Resource.Success -> {
					LoadingIndicator.removeLoadingDots(binding!!.root)
					binding!!.swipeRefresh.isRefreshing = false

					// Stored even when the viewer is not a leader or the data is null.
					groupViewModel.churchName = result.data?.smallGroupName
					val viewType = result.data?.viewType?.lowercase(Locale.getDefault())
					if (viewType == "leader") {
						// data cannot be null here, because viewType was read from it and matched
						// "leader".
						val requests = result.data!!.smallGroupRequests

						// Pending requests that have no user yet
						val pendingTransfers = requests?.filter { it.status?.lowercase(Locale.getDefault()) == "pending" && it.user == null } ?: ArrayList()

						// Pending requests that already have a user
						val pendingApprovalMembers = requests?.filter { it.status?.lowercase(Locale.getDefault()) == "pending" && it.user != null } ?: ArrayList()

						// Requests on probation
						val onProbations = requests?.filter { it.status?.lowercase(Locale.getDefault()) == "probation" } ?: ArrayList()

						// When all three groups are empty, one page-level message replaces the
						// sections.
						if (pendingTransfers.isEmpty() && pendingApprovalMembers.isEmpty() && onProbations.isEmpty()) {
							showEmptyPage(
								binding!!.transitionContainer,
								message = "No requests available."
							)
						} else {
							// setEmptyStateVisible(true) shows the transfer list and hides its
							// empty text; false does the reverse.
							if (pendingTransfers.isEmpty()) {
								setEmptyStateVisible(false)
							} else {
								setEmptyStateVisible(true)
								transferedAdapter.setRequests(pendingTransfers)
							}

							if (pendingApprovalMembers.isEmpty()) {
								binding!!.pendingHeader.visibility = View.GONE
								binding!!.pendingRecycler.visibility = View.GONE
							} else {
								binding!!.pendingHeader.visibility = View.VISIBLE
								binding!!.pendingRecycler.visibility = View.VISIBLE

								pendingAdapter.setRequests(pendingApprovalMembers)
							}

							if (onProbations.isEmpty()) {
								binding!!.probationHeader.visibility = View.GONE
								binding!!.probationRecycler.visibility = View.GONE
							} else {
								binding!!.probationHeader.visibility = View.VISIBLE
								binding!!.probationRecycler.visibility = View.VISIBLE

								probationAdapter.setRequests(onProbations)
							}
						}
					} else {
						// Non-leaders, including a missing view type, are told they lack
						// authority, and the dialog's button runs FinishActivityAction.
						showSuccessDialog(
							message = "Do not have authority",
							finish = FinishActivityAction(this)
						)
					}
				}

				is Resource.Error -> {
					LoadingIndicator.removeLoadingDots(binding!!.root)
					binding!!.swipeRefresh.isRefreshing = false

					handleError(result.throwable, binding!!.root, null)
				}
			}
		}
	}
}
