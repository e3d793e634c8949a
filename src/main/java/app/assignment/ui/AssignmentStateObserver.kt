/*
 * Turns each Resource state of the assignments request into changes to AssignmentsFragment's three
 * lists and loading UI. The fragment's viewModel.page picks the branch. Page 1 refills the
 * ongoing, upcoming and history adapters and sets their visibility. Later pages only grow the
 * history list, using a placeholder row that Loading appends and Success or Error removes. The
 * observer also sets the two flags ScrollPaginationListener checks: hasMore is true between a
 * Loading and the next Success or Error, and isLoading becomes true once a page brings no history
 * rows.
 */
package app.assignment.ui

import android.view.View
import id_.norrilor.android.R
import app.response.CourseAssignmentResponse
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.toast.ToastHelper
import id_.norrilor.android.data.model.ProgramAssignment

/**
 * The fragment registers this as the observer of viewModel.courses, so invoke runs for each
 * emitted state and works on the fragment's binding, adapters and viewModel directly.
 */
class AssignmentStateObserver(private val fragment: AssignmentsFragment) :
    Function1<Resource<CourseAssignmentResponse>, Unit> {

    override fun invoke(state: Resource<CourseAssignmentResponse>) {
        when (state) {
            is Resource.Loading -> {
                // Marks a request as in flight; ScrollPaginationListener requests no further page
                // while this is true.
                fragment.viewModel.hasMore = true
                if (fragment.viewModel.page == 1) {
                    val binding = fragment.binding!!
                    // During a pull-to-refresh the swipe spinner already shows progress, so the
                    // dots are added only when the first load was not started by a refresh.
                    if (!binding.swipeRefresh.isRefreshing) {
                        LoadingIndicator.addLoadingDots(binding.root)
                    }
                } else {
                    // Placeholder row shown at the end of the history list while the next page loads
                    val historyAssignmentAdapter = fragment.courseAssignmentHistoryAdapter
                    // Appended with id -1. The Success and Error branches for pages after 1 remove
                    // the last row, so they rely on this placeholder still being last.
                    historyAssignmentAdapter.assignments.add(
                        ProgramAssignment(
                            id = -1,
                        )
                    )
                    historyAssignmentAdapter.notifyItemInserted(historyAssignmentAdapter.assignments.size - 1)
                }
            }

            is Resource.Success -> {
                fragment.viewModel.hasMore = false
                if (fragment.viewModel.page == 1) {
                    val binding = fragment.binding!!
                    LoadingIndicator.removeLoadingDots(binding.root)
                    binding.swipeRefresh.setRefreshing(false)
                    val adapter = fragment.courseAssignmentHistoryAdapter
                    // adapter and historyAdapter below are the same ProgramAdapter instance, so
                    // the history list is cleared twice before it is refilled.
                    adapter.assignments.clear()
                    adapter.notifyDataSetChanged()
                    val data = state.data
                    val ongoing = data?.getOngoings()
                    val upcoming = data?.getUpcomings()
                    val history = data?.getHistories()?.getAssignments()
                    val ongoingAdapter = fragment.courseAssignmentOnGoingAdapter
                    ongoingAdapter.assignments.clear()
                    val upcomingAdapter = fragment.courseAssignmentUpcomingAdapter
                    upcomingAdapter.assignments.clear()
                    val historyAdapter = fragment.courseAssignmentHistoryAdapter
                    historyAdapter.assignments.clear()
                    historyAdapter.notifyDataSetChanged()

                    // A null section becomes an empty list, so each adapter ends up holding
                    // exactly what this page-1 response returned.
                    ongoingAdapter.assignments.addAll(ongoing ?: mutableListOf())
                    ongoingAdapter.notifyDataSetChanged()
                    upcomingAdapter.assignments.addAll(upcoming ?: mutableListOf())
                    upcomingAdapter.notifyDataSetChanged()
                    adapter.assignments.addAll(history ?: mutableListOf())
                    adapter.notifyDataSetChanged()

                    // A section's title and list are hidden together when its data is null or
                    // empty; for example, 2 ongoing items and no upcoming ones show only the
                    // Ongoing section.
                    if (ongoing == null || ongoing.isEmpty()) {
                        binding.ongoingTitle.visibility = View.GONE
                        binding.ongoingList.visibility = View.GONE
                    } else {
                        binding.ongoingTitle.visibility = View.VISIBLE
                        binding.ongoingList.visibility = View.VISIBLE
                    }

                    if (upcoming == null || upcoming.isEmpty()) {
                        binding.upcomingTitle.visibility = View.GONE
                        binding.upcomingList.visibility = View.GONE
                    } else {
                        binding.upcomingTitle.visibility = View.VISIBLE
                        binding.upcomingList.visibility = View.VISIBLE
                    }

                    if (history == null || history.isEmpty()) {
                        binding.historyTitle.visibility = View.GONE
                        binding.historyList.visibility = View.GONE
                    } else {
                        binding.historyTitle.visibility = View.VISIBLE
                        binding.historyList.visibility = View.VISIBLE
                    }

                    // The empty page is shown only when all three sections are empty; the loading
                    // dots were already removed above.
                    if ((ongoing == null || ongoing.isEmpty()) && (upcoming == null || upcoming.isEmpty()) && (history == null || history.isEmpty())) {
                        fragment.showEmptyPage(
                            binding.root,
                            R.drawable.ic_no_internet,
                            "",
                            "No assignments available."
                        )
                    }

                    // isLoading stays false only when page 1 had history rows; with no history,
                    // the pagination listener never requests page 2.
                    fragment.viewModel.isLoading =
                        !(history != null && history.isNotEmpty())
                } else {
                    val historyAdapter = fragment.courseAssignmentHistoryAdapter
                    // Drops the placeholder that Loading added for this page before the real rows
                    // are appended.
                    historyAdapter.assignments.removeAt(historyAdapter.assignments.size - 1)
                    historyAdapter.notifyDataSetChanged()
                    val data =
                        state.data?.getHistories()?.getAssignments()
                    // An empty later page sets isLoading to true and ends paging. For example,
                    // with 10 history rows, page 2 brings 5 (15 rows), page 3 brings none, and no
                    // page 4 is requested.
                    if (data == null || data.isEmpty()) {
                        fragment.viewModel.isLoading = true
                    } else {
                        fragment.viewModel.isLoading = false
                        historyAdapter.assignments.addAll(data)
                        historyAdapter.notifyDataSetChanged()
                    }
                }
            }

            is Resource.Error -> {
                // Clearing the in-flight flag lets scrolling request again after a failure; page
                // keeps the value it was incremented to before this request.
                fragment.viewModel.hasMore = false
                if (fragment.viewModel.page == 1) {
                    val binding = fragment.binding!!
                    LoadingIndicator.removeLoadingDots(binding.root)
                    binding.swipeRefresh.setRefreshing(false)
                } else {
                    val historyAdapter = fragment.courseAssignmentHistoryAdapter
                    historyAdapter.assignments.removeAt(historyAdapter.assignments.size - 1)
                    historyAdapter.notifyDataSetChanged()
                }
                // The error is shown for every page, after that page's loading UI has been
                // cleared.
                ToastHelper.showToast(state.throwable, fragment.requireContext(), 1)
            }
        }
    }
}
