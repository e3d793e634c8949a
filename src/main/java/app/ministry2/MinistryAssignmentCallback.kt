/*
 * Handles three kinds of updates for ministry screens, chosen by branch. Branch 0 takes the picked
 * assignments from MinistryAssignmentFragment and opens seat selection. Branch 1 applies paged
 * member-list Resource states to AssignmentDetailFragment. Any other branch sets the greeting on
 * AssistJoinFragment from a User. The owner is cast to the branch's fragment on every call, so
 * branch and owner must match at construction. Paging in branch 1 relies on the view model's page
 * and isLoading. A temporary row with id -1 marks a pending later page between its Loading and its
 * Success or Error.
 */
package app.ministry2

import android.os.Bundle
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry.assignment2.SeatSelectionFragment
import app.ministry3.AssignmentDetailFragment
import app.ministry5.AssistJoinFragment
import app.response.MinistryAssignmentMemberListResponse
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignment
import id_.norrilor.android.data.model.MinistryAssignmentMember
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.ScreenNavigator

class MinistryAssignmentCallback(val owner: BaseFragment, val branch: Int): Function1<Any?, Unit> {
    /** The check-assignments sheet reports its picked assignments through here (branch 0). */
    fun onAssignmentsSelected(assignments: ArrayList<MinistryAssignment>?) = invoke(assignments)

    override fun invoke(value: Any?) {
      when (branch) {
        0 -> {
          // A null or empty list does nothing, so no navigation happens without at least one pick.
          val list = value as ArrayList<MinistryAssignment>?
          if (!list.isNullOrEmpty()) {
            val fragment = owner as MinistryAssignmentFragment
            val ministryId = fragment.assignmentViewModel.ministryId
            val assignmentDate = fragment.assignmentViewModel.assignmentDate

            // Ids are joined with commas and no spaces; for example, ids 3 and 7 give "3,7".
            val ministryAssignmentIds = list.map { it.id }
            val assignmentIdList = ministryAssignmentIds.joinToString(",")

            val bundle = Bundle()
            bundle.putSerializable("ministry_id", ministryId)
            bundle.putSerializable("ministry_assignment_date", assignmentDate)
            bundle.putSerializable("assignment_ids", assignmentIdList)
            // replacement_id and from_inbox are written with null values, so the keys exist in the
            // bundle but hold nothing.
            bundle.putSerializable("replacement_id", null)
            bundle.putSerializable("from_inbox", null)

            val fragmentSeat = SeatSelectionFragment()
            fragmentSeat.arguments = bundle

            ScreenNavigator.replaceScreen(fragment.navigationController, fragmentSeat)
          }
        }
        1 -> {
            val resource = value as Resource<MinistryAssignmentMemberListResponse>?
            val isLoading = resource is Resource.Loading
            val isSuccess = resource is Resource.Success
            val isError = resource is Resource.Error
            val fragment = owner as AssignmentDetailFragment

            if (isLoading) {
              // isLoading is set true here and cleared on both Success and Error.
              fragment.viewModel.isLoading = true
              if (fragment.viewModel.page > 1) {
                val list = fragment.memberAdapter.members
                // For pages after the first, a member with id -1 is appended as a footer row
                // instead of full-screen dots. The Success and Error paths below drop the last row
                // to remove it again.
                list.add(MinistryAssignmentMember(id = -1))
                fragment.memberAdapter.notifyItemInserted(list.size - 1)
              } else {
                LoadingIndicator.addLoadingDots(fragment.binding.clMinistryAssignmentMembersManage)
              }
            } else if (isSuccess) {
              val adapter = fragment.memberAdapter
              fragment.viewModel.isLoading = false
              // Page 1 replaces the whole list. isEmpty becomes true when the data is null or
              // empty, because list?.isEmpty() != false is true for null.
              if (fragment.viewModel.page == 1) {
                LoadingIndicator.removeLoadingDots(fragment.binding.clMinistryAssignmentMembersManage)
                adapter.members.clear()
                adapter.notifyDataSetChanged()

                val list = resource.data?.ministryAssignmentMembers?.data
                fragment.viewModel.isEmpty = list?.isEmpty() != false
                adapter.members.addAll(list ?: arrayListOf())
                adapter.notifyDataSetChanged()
              } else {
                // Removes the last row, expected to be the id -1 footer. On an empty list
                // removeAt(-1) throws, and the catch swallows it.
                try {
                  val list = adapter.members
                  val last = list.size - 1
                  list.removeAt(last)
                  adapter.notifyDataSetChanged()
                } catch (e: Exception) { }
                val list = resource.data?.ministryAssignmentMembers?.data
                // An empty later page only sets isEmpty, so the members from earlier pages stay on
                // screen.
                if (list.isNullOrEmpty()) {
                  fragment.viewModel.isEmpty = true
                } else {
                  fragment.viewModel.isEmpty = false
                  adapter.members.addAll(list)
                  adapter.notifyDataSetChanged()
                }
              }
            } else if (isError) {
              fragment.viewModel.isLoading = false
              if (fragment.viewModel.page == 1) {
                LoadingIndicator.removeLoadingDots(fragment.binding.clMinistryAssignmentMembersManage)
              } else {
                val adapter = fragment.memberAdapter
                try {
                  val list = adapter.members
                  val last = list.size - 1
                  list.removeAt(last)
                  adapter.notifyDataSetChanged()
                } catch (e: Exception) { }
              }
              // Both page 1 and later pages report the error this same way, once their indicator
              // has been removed.
              fragment.handleError(resource.error, fragment.binding.clMinistryAssignmentMembersManage, null)
            }
        }
        else -> {
          // The value must be a non-null User; a null value fails the cast.
          val user = value as User
          val binding = (owner as AssistJoinFragment).binding
          binding!!.titleText.text = owner.getString(R.string.assist_join_greeting, user.fullName)
        }
      }
    }
}
