/*
 * Reacts to Resource2 states for one of three screens, chosen by kind: 0 is seat selection, 1 is
 * the events list, and any other value is ticket detail. Kinds 0 and the rest show a blocking
 * loading dialog, then a success dialog with a follow-up action or an error dialog. Kind 1 drives
 * the events list in two ways. Category 1 replaces the whole list behind loading dots or the
 * swipe-refresh spinner. Other categories append a page behind a placeholder row. The owner is
 * cast to the fragment its kind expects, so a mismatched kind and owner throws a
 * ClassCastException.
 */
package app.ministry.assignment2

import android.view.View
import app.events.ui.EventsFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.EventsResponse
import app.ticket.TicketDetailFragment
import app.ticket.ToggleFunction
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.Course

class StateObserver(
    val owner: BaseFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(resource: Any?) {
        // Anything other than a Resource2 fails this cast, so callers must only feed Resource2
        // values.
        val r = resource as Resource2<*>
        when (kind) {
            0 -> {
                val fragment = owner as SeatSelectionFragment
                when (r) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        // The loading dialog is dismissed first so it never stays under the
                        // success dialog, which gets the server message and a FinishAction bound
                        // to this fragment.
                        fragment.showSuccessDialog(
                            r.message,
                            null,
                            FinishAction(
                                fragment
                            )
                        )
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(r.throwable, null)
                    }
                }
            }

            1 -> {
                val fragment = owner as EventsFragment
                when (r) {
                    is Resource2.Loading -> {
                        // isLoading stays true from here until the Success or Error branch resets
                        // it.
                        fragment.viewModel.isLoading = true
                        if (fragment.viewModel.selectedCategory == 1) {
                            // Loading dots are skipped while the swipe-refresh spinner is already
                            // showing, so a pull-to-refresh shows only one indicator.
                            if (!fragment.binding!!.swipeRefresh.isRefreshing) {
                                LoadingIndicator.addLoadingDots(fragment.binding!!.loadingContainer)
                            }
                        } else {
                            // Placeholder row shown at the end of the list while the next page loads
                            fragment.recentEventAdapter.courses.add(Course(-2, -1))
                            // The placeholder is always appended last. With 10 courses it lands at
                            // index 10, and removeLoadingItem in the Success or Error branch takes
                            // it out again.
                            fragment.recentEventAdapter.notifyItemInserted(fragment.recentEventAdapter.courses.size - 1)
                        }
                    }

                    is Resource2.Success -> {
                        fragment.viewModel.isLoading = false
                        var events: ArrayList<Course>? = null
                        if (fragment.viewModel.selectedCategory == 1) {
                            LoadingIndicator.removeLoadingDots(fragment.binding!!.loadingContainer)
                            fragment.binding!!.swipeRefresh.isRefreshing = false
                            // Category 1 replaces rather than appends, so the old rows are cleared
                            // and the adapter is told before the new events are added.
                            fragment.recentEventAdapter.courses.clear()
                            fragment.recentEventAdapter.notifyDataSetChanged()
                            events = (r.data as EventsResponse?)?.allPrograms?.data
                            if (!events.isNullOrEmpty()) {
                                fragment.binding!!.emptyState.visibility = View.GONE
                                fragment.binding!!.recentEventsList.visibility = View.VISIBLE
                                fragment.recentEventAdapter.addCourses(events)
                            } else {
                                fragment.binding!!.emptyState.visibility = View.VISIBLE
                                fragment.binding!!.recentEventsList.visibility = View.GONE
                            }
                            // isEmpty ends true only when the response carried no events; a null
                            // response counts as empty.
                            fragment.viewModel.isEmpty = true
                            if (!events.isNullOrEmpty()) {
                                fragment.viewModel.isEmpty = false
                            }
                        } else {
                            // The paging placeholder is removed before the new page is appended. A
                            // null event list is appended as an empty list, so nothing is added
                            // but isEmpty becomes true.
                            fragment.recentEventAdapter.removeLoadingItem()
                            events = (r.data as EventsResponse?)?.allPrograms?.data
                            fragment.recentEventAdapter.addCourses(events ?: ArrayList())
                            fragment.viewModel.isEmpty = true
                            if (!(events?.isEmpty() ?: true)) {
                                fragment.viewModel.isEmpty = false
                            }
                        }
                        // Highlights come from the same response for both categories. When there
                        // are none, the pager and tabs are hidden and the method returns before
                        // building any adapter.
                        val courses = (r.data as EventsResponse?)?.programHighlights
                        if (courses.isNullOrEmpty()) {
                            fragment.binding!!.highlightPager.visibility = View.GONE
                            fragment.binding!!.tabLayout.visibility = View.GONE
                            return
                        }
                        fragment.binding!!.highlightPager.visibility = View.VISIBLE
                        fragment.binding!!.tabLayout.visibility = View.VISIBLE
                        val context = fragment.requireContext()
                        // A new pager adapter is built on every success that has highlights, then
                        // attached to the pager, and the tab strip is linked to that pager.
                        fragment.highlightPagerAdapter =
                            fragment.CoursePagerAdapter(
                                Glide.with(
                                    context
                                ), courses
                            )
                        fragment.binding!!.highlightPager.adapter =
                            fragment.highlightPagerAdapter
                        fragment.binding!!.tabLayout.setViewPager(fragment.binding!!.highlightPager)
                    }

                    is Resource2.Error -> {
                        // Both indicators are cleared before the error is reported so neither
                        // stays on screen after a failure.
                        fragment.viewModel.isLoading = false
                        if (fragment.viewModel.selectedCategory == 1) {
                            LoadingIndicator.removeLoadingDots(fragment.binding!!.loadingContainer)
                            fragment.binding!!.swipeRefresh.isRefreshing = false
                        } else {
                            fragment.recentEventAdapter.removeLoadingItem()
                        }
                        fragment.handleError(r.throwable, fragment.binding!!.loadingContainer, null)
                    }
                }
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so any new kind value is treated as
                // ticket detail.
                val fragment = owner as TicketDetailFragment
                when (r) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        // Same dialog flow as kind 0, but the success action is a ToggleFunction
                        // bound to the ticket detail fragment.
                        fragment.showSuccessDialog(
                            r.message,
                            null,
                            ToggleFunction(
                                fragment
                            )
                        )
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(r.throwable, null)
                    }
                }
            }
        }
    }
}
