/*
 * Turns Resource2 states from a LiveData into screen updates for one of four fragment types,
 * chosen by kind: 0 for ChangePhoneFragment, 1 for FamilyUserAddFragment, 2 for
 * ResourceDetailFragment, and any other value for CourseListFragment. Each branch casts owner to
 * its fragment type, so a kind that does not match the owner fails with ClassCastException on the
 * first state. The branches share one cycle: Loading shows a dialog or loading dots, and Success
 * or Error removes that indicator before doing anything else. The course list branch also checks
 * the view model's page, treating page 1 as a full reload and later pages as appends.
 */
package app.profile2

import androidx.lifecycle.Observer

import app.course.list.CourseListFragment
import app.family.FamilyUserAddFragment
import app.family.ActionFunction
import app.response.CourseListResponse
import app.response.ResourceRecentlyPlayedResponse
import app.ui.BaseFragment
import app.audio.ResourceDetailFragment
import app.common.baseFailed
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator
import app.menu.LoadingIndicator
import app.menu.Resource2
import android.os.Bundle
import android.view.View

/**
 * owner and kind are fixed at construction; kind picks the branch in invoke and also fixes which
 * fragment type owner must be.
 */
class CourseStateObserver(val owner: BaseFragment, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val result = state as Resource2<*>
                val f = owner as ChangePhoneFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(f)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // A null userId is passed on as -1, so PhoneCodeFragment always gets an
                        // int under user_id; e.g. a null userId gives user_id = -1.
                        val userId = f.getViewModel().userId ?: -1
                        // The phone is read from the input field when the success arrives, not
                        // from the result data, so it is whatever the field holds at that moment.
                        val phone = f.binding!!.phoneField.text.toString()
                        val args = Bundle().apply {
                            putInt("user_id", userId)
                            putString("phone", phone)
                        }
                        
                        // Navigate to PhoneCodeFragment with user data
                        val fragment = PhoneCodeFragment()
                        fragment.arguments = args
                        ScreenNavigator.Companion.replaceScreen(f.navigationController, fragment, false, 14)
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        // Error only dismisses the dialog and hands the throwable to the
                        // fragment's dialog-based handler; no navigation happens.
                        f.handleErrorWithDialog(result.throwable, null)
                    }
                }
            }
            1 -> {
                val result = state as Resource2<*>
                val q = owner as app.family.FamilyUserAddFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(q)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // On success the result's message is shown through baseSuccess, with an
                        // ActionFunction built on this fragment passed as its last argument.
                        q.baseSuccess(result.message, null, ActionFunction(q, 0))
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        q.handleErrorWithDialog(result.throwable, null)
                    }
                }
            }
            2 -> {
                val result = state as Resource2<*>
                val n = owner as app.audio.ResourceDetailFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        // Dots are added only when the pull-to-refresh spinner is not already
                        // showing, so a refresh started by the user shows one indicator, not two.
                        if (!n.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(n.binding!!.contentView)
                        }
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(n.binding!!.contentView)
                        n.binding!!.swipeRefresh.isRefreshing = false
                        val typesContcourseLayoutRvCourseContainer = n.viewModel
                        // The payload is cast to a nullable response; a null payload leaves
                        // contents null instead of throwing.
                        val it = result.data as ResourceRecentlyPlayedResponse?
                        typesContcourseLayoutRvCourseContainer.contents = it?.data?.contents
                        // The adapter's items are replaced only when contents is non-null; with
                        // null contents the old items stay in the adapter while the empty view
                        // below is shown.
                        n.viewModel.contents?.let { list ->
                            val adapter = n.horizontalAdapter
                            val items = adapter.items
                            items.clear()
                            items.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                        // isNullOrEmpty covers both a missing and an empty list; e.g. 0 contents
                        // shows emptyView, 3 contents hides it.
                        n.binding!!.emptyView.visibility = if (n.viewModel.contents.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // The audio reload is triggered only after a successful contents load,
                        // never on Error.
                        n.viewModel.reloadAudio(1)
                    }
                    is Resource2.Error -> {
                        // Error uses null-safe binding access, so it still reports through
                        // baseFailed when the view is already gone.
                        n.binding?.let {
                            LoadingIndicator.removeLoadingDots(it.contentView)
                            it.swipeRefresh.isRefreshing = false
                        }
                        baseFailed(result.throwable, n.context, 0)
                    }
                }
            }
            else -> {
                val result = state as Resource2<*>
                val c = owner as CourseListFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        // loading is set true on every Loading and reset to false on both Success
                        // and Error, so it brackets each request.
                        c.viewModel.loading = true
                        // Page 1 is a full load and uses the screen-wide dots; any later page
                        // shows progress as an extra row at the end of the normal list instead.
                        if (c.viewModel.page == 1) {
                            c.binding?.let {
                                if (!it.refreshLayout.isRefreshing) {
                                    LoadingIndicator.addLoadingDots(it.root)
                                }
                            }
                        } else {
                            c.normalCourseAdapter.let {
                                // Appends an extra Course(-2, -1) row and notifies its insertion
                                // at the last index; e.g. with 20 courses the row lands at index
                                // 20, which is size - 1 after the add. Success and Error on later
                                // pages call clearFooter first.
                                it.courses.add(Course(-2, -1))
                                it.notifyItemInserted(it.courses.size - 1)
                            }
                        }
                    }
                    is Resource2.Success<*> -> {
                        c.viewModel.loading = false
                        if (c.viewModel.page == 1) {
                            c.binding?.let {
                                LoadingIndicator.removeLoadingDots(it.root)
                                it.refreshLayout.isRefreshing = false
                            }
                            // The normal list is cleared before the response is read and refilled
                            // at the end of this branch, so page 1 replaces the courses instead of
                            // appending to them.
                            c.normalCourseAdapter.let {
                                it.courses.clear()
                                it.notifyDataSetChanged()
                            }
                            val response = result.data as CourseListResponse?
                            val complete = response?.onPendings ?: ArrayList<Course>()
                            val ongoing = response?.onGoings ?: ArrayList<Course>()
                            val upcoming = response?.upComings ?: ArrayList<Course>()
                            val list = response?.allClasses?.data ?: ArrayList<Course>()
                            val isFacilitator = response?.isFacilitator
                            val facilitatorMessageTitle = response?.facilitatorMessageTitle
                            val facilitatorMessageDescription = response?.facilitatorMessageDescription
                            // The three section adapters are emptied and notified before setData
                            // hands them the new lists.
                            c.pendingCourseAdapter.let {
                                it.courses.clear()
                                it.notifyDataSetChanged()
                            }

                            c.ongoingCourseAdapter.let {
                                it.courses.clear()
                                it.notifyDataSetChanged()
                            }

                            c.upcomingCourseAdapter.let {
                                it.courses.clear()
                                it.notifyDataSetChanged()
                            }

                            c.pendingCourseAdapter.setData(complete)
                            c.ongoingCourseAdapter.setData(ongoing)
                            c.upcomingCourseAdapter.setData(upcoming)

                            // Each section's title and list are shown only when that section has
                            // at least one course.
                            c.binding?.let {
                                it.pendingTitle.visibility = if (complete.isEmpty()) View.GONE else View.VISIBLE
                                it.pendingList.visibility = if (complete.isEmpty()) View.GONE else View.VISIBLE
                                it.ongoingTitle.visibility = if (ongoing.isEmpty()) View.GONE else View.VISIBLE
                                it.ongoingList.visibility = if (ongoing.isEmpty()) View.GONE else View.VISIBLE
                                it.upcomingTitle.visibility = if (upcoming.isEmpty()) View.GONE else View.VISIBLE
                                it.upcomingList.visibility = if (upcoming.isEmpty()) View.GONE else View.VISIBLE
                                it.normalTitle.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                                it.normalList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

                                // The empty page appears only when all four lists are empty; one
                                // non-empty section is enough to skip it.
                                if (complete.isEmpty() && ongoing.isEmpty() && upcoming.isEmpty() && list.isEmpty()) {
                                    c.showEmptyPage(it.root, R.drawable.empty_classes, "", "No classes available.")
                                }
                            }
                            c.viewModel.isFacilitator = isFacilitator
                            c.viewModel.facilitatorMessageTitle = facilitatorMessageTitle
                            c.viewModel.facilitatorMessageDescription = facilitatorMessageDescription
                            // The options menu is invalidated only after the facilitator fields
                            // have been stored on the view model.
                            c.requireActivity().invalidateOptionsMenu()
                            // empty reflects only the normal list, not the three section lists.
                            c.viewModel.empty = list.isEmpty()
                            c.normalCourseAdapter.let {
                                it.courses.addAll(list)
                                it.notifyDataSetChanged()
                            }
                        } else {
                            // Later pages first drop the row added on Loading, then append to the
                            // existing courses without clearing; e.g. 20 courses plus a page of 10
                            // gives 30.
                            c.normalCourseAdapter.clearFooter()
                            val response = result.data as CourseListResponse?
                            val list = response?.allClasses?.data ?: ArrayList<Course>()
                            // A page that returns no courses sets empty to true.
                            c.viewModel.empty = list.isEmpty()
                            c.normalCourseAdapter.let {
                                it.courses.addAll(list)
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                    is Resource2.Error -> {
                        c.viewModel.loading = false
                        if (c.viewModel.page == 1) {
                            c.binding?.let {
                                LoadingIndicator.removeLoadingDots(it.root)
                                it.refreshLayout.isRefreshing = false
                            }
                        } else {
                            // On a later-page error only the extra row is removed; the courses
                            // already loaded stay.
                            c.normalCourseAdapter.clearFooter()
                        }
                        c.handleErrorWithDialog(result.throwable, null)
                    }
                }
            }
        }
    }
}
