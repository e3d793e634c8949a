/*
 * Applies each observed value to one of five fragment screens, chosen by caseId at construction.
 * Four cases read the value as a Resource2 and branch on Loading, Success and Error: they show a
 * progress indicator, fill views or adapters from the response, or pass the throwable to the
 * fragment's error handling. Case 3 reads a User instead. The class is both a Kotlin function type
 * and an Observer, and onChanged forwards to invoke, so the same logic runs whichever way it is
 * registered. A null value does nothing in the Resource2 cases.
 */
package app.ministry

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry.assignment.AssignmentDetailsFragment
import app.ministry.assignment.AssignmentDetailsFragment2
import app.ministry.assignment.DetailsFragment
import app.ministry.assignment.MinistryAssignmentDetailFragment
import app.ministry.assignment.MinistryAssignmentFragment2
import app.ministry.assignment.PageChangeListener
import app.ministry7.RefreshMinistryMembersAction
import app.ministry7.VolunteerFragment
import app.player.BundleFactory
import app.profile.ui.SearchFragment
import app.response.MinistryAssignmentResponse
import app.response.MinistryCampusListResponse
import app.response.MinistryMemberListResponse
import app.smallgroup5.PopBackStackSecondAction
import app.smallgroup5.RoleSelectFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryMember2
import id_.norrilor.android.data.model.User
import norrilor.android.feature.ministry.MinistryFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

/**
 * caseId decides both the cast of target and how the value is read; it must match the fragment
 * type passed in, or the first delivered value throws ClassCastException.
 */
class StateConsumer(target: BaseFragment, val caseId: Int) : (Any?) -> Unit, Observer<Any?> {

    /**
     * Lets the instance be passed to LiveData.observe as well as called as a plain function; both
     * routes share invoke.
     */
    override fun onChanged(value: Any?) = invoke(value)

    val target = target

    override fun invoke(state: Any?) {
        when (caseId) {
            0 -> {
                val resource = state as Resource2<*>?
                val fragment = target as MinistryFragment

                when (resource) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        // Dots added here are removed at the start of both Success and Error, so
                        // every finished load clears them.
                        LoadingIndicator.addLoadingDots(fragment.binding!!.layoutContent)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.layoutContent)
                        // The response is stored on the view model and then read back, so
                        // campusList is null when the response or its list is missing.
                        val response = resource.data as MinistryCampusListResponse?
                        fragment.viewModel.campusList = response?.campusList
                        val campuses = fragment.viewModel.campusList
                        
                        // A null or empty list shows layoutEmpty and hides the list and the
                        // notice. Otherwise the adapter's list is replaced in place; for example,
                        // three campuses clear the old items, add three, and redraw every row.
                        if (campuses.isNullOrEmpty()) {
                            fragment.binding!!.layoutEmpty.visibility = View.VISIBLE
                            fragment.binding!!.rvCampus.visibility = View.GONE
                            fragment.binding!!.layoutNotice.visibility = View.GONE
                        } else {
                            fragment.binding!!.layoutEmpty.visibility = View.GONE
                            fragment.binding!!.rvCampus.visibility = View.VISIBLE
                            fragment.binding!!.layoutNotice.visibility = View.VISIBLE
                            fragment.adapter.campuses.let { list ->
                                list.clear()
                                list.addAll(campuses)
                                fragment.adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.layoutContent)
                        // No retry action is given here, unlike the member list in case 2.
                        fragment.handleError(resource.throwable, fragment.binding!!.layoutContent, null)
                    }
                }
            }
            1 -> {
                val resource = state as Resource2<*>?
                val fragment = target as MinistryAssignmentFragment2

                when (resource) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(fragment.binding.clMinistryAssignmentDetailBaseContainer)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clMinistryAssignmentDetailBaseContainer)
                        // The assignment is stored on the view model before the tabs are built,
                        // because the title, the date and every tab's arguments read it from
                        // there.
                        val response = resource.data as MinistryAssignmentResponse?
                        val assignmentViewModel = fragment.assignmentViewModel
                        assignmentViewModel.assignment = response?.ministryAssignment
                        
                        fragment.binding.tvCourseTitle.text = assignmentViewModel.assignment?.course?.title
                        
                        // The date text is null when the course or its date is absent; otherwise
                        // it is formatted with weekdayDateFormat.
                        val dateFormatted = assignmentViewModel.assignment?.course?.date?.let { date ->
                            id_.norrilor.android.util.DateFormats.weekdayDateFormat.format(date)
                        }
                        fragment.binding.tvCourseDate.text = dateFormatted
                        
                        // Each Success creates a new pager adapter, so a repeated Success rebuilds
                        // the tabs instead of appending to the old set.
                        fragment.pagerAdapter = MinistryAssignmentFragment2.MinistryPagerAdapter(fragment.childFragmentManager)
                        val ministryInfo = assignmentViewModel.assignment?.information
                        
                        // Tabs are added in a fixed order: Information, Members, then
                        // Replacements.
                        fragment.pagerAdapter.addFragment(
                            DetailsFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("intent_ministry_information", ministryInfo)
                                }
                            },
                            "Information"
                        )
                        
                        fragment.pagerAdapter.addFragment(
                            MinistryAssignmentDetailFragment().apply {
                                // BundleFactory.create takes two values followed by two key
                                // strings; the ministry id, leader flag and ended flag are then
                                // added to the bundle it returns.
                                arguments = BundleFactory.create(
                                    assignmentViewModel.ministryMasterId,
                                    assignmentViewModel.assignment?.ministry?.master?.id,
                                    "intent_ministry_assignment_id",
                                    "intent_ministry_master_id"
                                ).apply {
                                    putSerializable("intent_ministry_id", assignmentViewModel.assignment?.ministry?.id)
                                    putSerializable("intent_is_leader", assignmentViewModel.isLeader)
                                    putSerializable("intent_has_ended", assignmentViewModel.hasEnded)
                                }
                            },
                            "Members"
                        )
                        
                        // Only an isLeader of exactly true picks AssignmentDetailsFragment; false
                        // or null picks AssignmentDetailsFragment2. Both receive the same
                        // arguments and the title "Replacements".
                        if (assignmentViewModel.isLeader == true) {
                            fragment.pagerAdapter.addFragment(
                                AssignmentDetailsFragment().apply {
                                    arguments = BundleFactory.create(
                                        assignmentViewModel.ministryMasterId,
                                        assignmentViewModel.ministryId,
                                        "intent_ministry_assignment_id",
                                        "intent_ministry_assignment_member_id"
                                    ).apply {
                                        putSerializable("intent_ministry_master_id", assignmentViewModel.assignment?.ministry?.master?.id)
                                        putSerializable("intent_ministry_id", assignmentViewModel.assignment?.ministry?.id)
                                        putSerializable("intent_is_leader", assignmentViewModel.isLeader)
                                        putSerializable("intent_has_ended", assignmentViewModel.hasEnded)
                                    }
                                },
                                "Replacements"
                            )
                        } else {
                            fragment.pagerAdapter.addFragment(
                                AssignmentDetailsFragment2().apply {
                                    arguments = BundleFactory.create(
                                        assignmentViewModel.ministryMasterId,
                                        assignmentViewModel.ministryId,
                                        "intent_ministry_assignment_id",
                                        "intent_ministry_assignment_member_id"
                                    ).apply {
                                        putSerializable("intent_ministry_master_id", assignmentViewModel.assignment?.ministry?.master?.id)
                                        putSerializable("intent_ministry_id", assignmentViewModel.assignment?.ministry?.id)
                                        putSerializable("intent_is_leader", assignmentViewModel.isLeader)
                                        putSerializable("intent_has_ended", assignmentViewModel.hasEnded)
                                    }
                                },
                                "Replacements"
                            )
                        }
                        
                        fragment.binding.viewPager.adapter = fragment.pagerAdapter
                        // Old listeners are cleared before one PageChangeListener is added, so
                        // repeated Success results do not stack listeners on the same ViewPager.
                        fragment.binding.viewPager.clearOnPageChangeListeners()
                        fragment.binding.viewPager.addOnPageChangeListener(PageChangeListener(fragment))
                        fragment.selectFirstTab()
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clMinistryAssignmentDetailBaseContainer)
                        fragment.handleError(resource.throwable, fragment.binding.clMinistryAssignmentDetailBaseContainer, null)
                    }
                }
            }
            2 -> {
                val resource = state as Resource2<*>?
                val fragment = target as VolunteerFragment

                when (resource) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        // isLoading is set on Loading and cleared on both Success and Error, so it
                        // stays true only while a request is pending.
                        fragment.viewModel.isLoading = true
                        // Pages after the first get a placeholder member as the last row,
                        // announced at index size - 1; Success and Error later remove it with
                        // removeLoadingItem. Page 1 adds nothing here.
                        if (fragment.viewModel.page > 1) {
                            fragment.memberAdapter.let { list ->
                                list.members.add(MinistryMember2(62, -1))
                                list.notifyItemInserted(list.members.size - 1)
                            }
                        }
                    }
                    is Resource2.Success<*> -> {
                        fragment.viewModel.isLoading = false
                        // Page 1 replaces the whole list: the adapter is emptied, isLastPage is
                        // set from whether any members came back, and the new members are
                        // appended. For example, a total of 12 shows "12 Member(s)"; a null total
                        // leaves the label as it was.
                        if (fragment.viewModel.page == 1) {
                            LoadingIndicator.removeLoadingDots(fragment.binding!!.layoutContent)
                            fragment.binding!!.swipeRefresh.isRefreshing = false
                            fragment.memberAdapter.let { list ->
                                list.members.clear()
                                list.notifyDataSetChanged()
                            }
                            
                            val response = resource.data as MinistryMemberListResponse?
                            val members = response?.ministryMembers?.data
                            val total = response?.ministryMembers?.total
                            
                            fragment.viewModel.isLastPage = members.isNullOrEmpty()
                            
                            if (total != null) {
                                fragment.binding!!.tvMemberCount.text = "$total Member(s)"
                            }
                            
                            fragment.memberAdapter.let { list ->
                                list.members.addAll(members ?: mutableListOf())
                                list.notifyDataSetChanged()
                            }
                        } else {
                            // Later pages first drop the placeholder row and then append. An empty
                            // or null page marks isLastPage and adds nothing.
                            fragment.memberAdapter.removeLoadingItem()
                            val response = resource.data as MinistryMemberListResponse?
                            val members = response?.ministryMembers?.data
                            
                            if (members.isNullOrEmpty()) {
                                fragment.viewModel.isLastPage = true
                            } else {
                                fragment.viewModel.isLastPage = false
                                fragment.memberAdapter.let { list ->
                                    list.members.addAll(members)
                                    list.notifyDataSetChanged()
                                }
                            }
                        }
                        
                        // This runs after both page branches; layoutAction is shown only for role
                        // id 3 or 4, and a null role hides it.
                        fragment.binding!!.layoutAction.visibility = 
                            if (fragment.viewModel.role?.id == 4 || fragment.viewModel.role?.id == 3) 
                                View.VISIBLE else View.GONE
                    }
                    is Resource2.Error<*> -> {
                        fragment.viewModel.isLoading = false
                        // Error clears whichever indicator Loading relied on for this page: the
                        // dots and swipe refresh on page 1, the placeholder row on later pages.
                        if (fragment.viewModel.page == 1) {
                            LoadingIndicator.removeLoadingDots(fragment.binding!!.layoutContent)
                            fragment.binding!!.swipeRefresh.isRefreshing = false
                        } else {
                            fragment.memberAdapter.removeLoadingItem()
                        }
                        // Unlike the other Resource2 cases, this one passes a
                        // RefreshMinistryMembersAction along with the error.
                        fragment.handleError(
                            resource.throwable, 
                            fragment.binding!!.layoutContent,
                            RefreshMinistryMembersAction(fragment)
                        )
                    }
                }
            }
            3 -> {
                // The cast accepts null, so a null User clears the view model's user.
                val user = state as User?
                (target as SearchFragment).viewModel.user = user
            }
            else -> {
                val resource = state as Resource2<*>?
                val fragment = target as RoleSelectFragment

                when (resource) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        // fragment.activity must be an AppCompatActivity; a null activity or
                        // another type throws at this cast.
                        LoadingIndicator.showDialogForActivity(fragment.activity as AppCompatActivity)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Success and Error both dismiss the dialog first. The message is built
                        // from the view model's names; for example, memberName "X" and roleName
                        // "Y" give "X is now a Y".
                        target.showSuccessDialog(
                            "${fragment.viewModel.memberName} is now a ${fragment.viewModel.roleName}",
                            null,
                            PopBackStackSecondAction(fragment)
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Errors here go to the dialog-based handler with no action, which fits
                        // the dialog shown while loading.
                        target.handleErrorWithDialog(resource.throwable, null)
                    }
                }
            }
        }
    }
}
