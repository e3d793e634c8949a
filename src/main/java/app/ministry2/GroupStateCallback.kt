/*
 * Routes Resource state updates to one of three screens, picked by the branch number fixed at
 * construction: 0 for MinistryAssignmentFragment, 1 for AssistMeFragment, and any other value for
 * CompanionSelectFragment. Each branch casts owner to its own screen type, so a branch paired with
 * the wrong owner throws ClassCastException on the first update. Loading, Success and Error states
 * drive the loading indicators, list contents and error display on that screen. A null state
 * matches none of them and does nothing.
 */
package app.ministry2

import android.os.Bundle
import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry5.AssistMeFragment
import app.program.CompanionRegisterFragment
import app.response.MinistryGroupListResponse
import app.response.ProgramPreFormResponse
import app.ticket.CompanionSelectFragment
import app.toast.ToastHelper
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.ScreenNavigator

class GroupStateCallback(val owner: BaseFragment, val branch: Int) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    // The unchecked cast accepts any Resource2 or null; any other kind of value throws here,
    // before a branch is chosen.
    val state = value as Resource<*>?
      when (branch) {
        0 -> {
          if (state is Resource.Loading) {
            // nothing to show while loading
          } else if (state is Resource.Success<*>) {
            val fragment = owner as MinistryAssignmentFragment
            fragment.assignmentViewModel
            val user = state.data as User?
          } else if (state is Resource.Error) {
            val fragment = owner as MinistryAssignmentFragment
            // Branch 0 reports errors only as a toast built with the fragment's context.
            ToastHelper.show(state.error, fragment.context, 0)
          }
        } 
        1 -> {
          val isLoading = state is Resource.Loading
          val isSuccess = state is Resource.Success
          val isError = state is Resource.Error
          val fragment = owner as AssistMeFragment
          if (isLoading) {
            // Dots go onto clAssistMeGroup while loading and are taken off that same container on
            // both Success and Error, so each Loading should be followed by one of them.
            LoadingIndicator.addLoadingDots(fragment.binding.clAssistMeGroup)
          } else if (isSuccess) {
            LoadingIndicator.removeLoadingDots(fragment.binding.clAssistMeGroup)
            val groups = ((state as? Resource.Success<*>)?.data as MinistryGroupListResponse?)?.ministryGroups
            // Only a non-null empty list shows the empty view and disables saving. A null group
            // list falls into the else branch, which shows the list and enables saving while the
            // adapter keeps its old groups.
            if (groups != null && groups.isEmpty()) {
              fragment.binding.emptyView.visibility = View.VISIBLE
              fragment.binding.groupList.visibility = View.GONE
              fragment.binding.saveButton.isEnabled = false
            } else {
              fragment.binding.emptyView.visibility = View.GONE
              fragment.binding.groupList.visibility = View.VISIBLE
              fragment.binding.saveButton.isEnabled = true
              groups?.let {
                fragment.groupAdapter.let {
                  // The adapter's list is replaced in place and fully redrawn, so rows from an
                  // earlier load never linger.
                  it.groups.clear()
                  it.groups.addAll(groups)
                  it.notifyDataSetChanged()
                }
              }
              // retain selected if poss
              val selectedList = arrayListOf<MinistryGroup>()
              // Keeps only the earlier selections that equal a group in the new list. For example,
              // a selection [A, B] against a new list [B, C] becomes [B]. A group that appears
              // twice in the new list is kept twice.
              val selectedGroups = fragment.viewModel.selectedGroups
              for (group in selectedGroups) {
                for (next in groups.orEmpty()) {
                  if (group == next) {
                    selectedList.add(group)
                  }
                }
              }
              // check each item against this list
              fragment.viewModel.selectedGroups = selectedList
              val retained = fragment.viewModel.selectedGroups
              val adapter = fragment.groupAdapter
              // Marks each adapter row whose id matches a kept group, adding that group to the
              // adapter's own selection and redrawing only that row. This match uses id, while the
              // step above uses equality.
              for ((index, item) in adapter.groups.withIndex()) {
                for (group in retained) {
                  if (group.id == item.id) {
                    adapter.selectedGroups.add(group)
                    adapter.notifyItemChanged(index)
                  }
                }
              }
            }
          } else if (isError) {
            LoadingIndicator.removeLoadingDots(fragment.binding.clAssistMeGroup)
            // Errors go to the fragment's handleError with the same container, after the dots are
            // removed.
            fragment.handleError(state.error, fragment.binding.clAssistMeGroup, null)
          }
        }
        else -> {
          val isLoading = state is Resource.Loading
          val isSuccess = state is Resource.Success
          val fragment = owner as CompanionSelectFragment
          if (isLoading) {
            // This dialog is not dismissed when the question list comes back empty, so it stays up
            // while loadTickets runs.
            LoadingIndicator.showDialogForFragment(fragment)
          } else if (isSuccess) {
            // show form preRegister
            val questions = ((state as? Resource.Success<*>)?.data as ProgramPreFormResponse?)?.programPreFormQuestions ?: arrayListOf()
            if (questions.isEmpty()) {
              fragment.viewModel.loadTickets()
            } else {
              LoadingIndicator.dismissDialog()
              val ticket = fragment.viewModel.ticket
              val selectedFamilyId = fragment.viewModel.selectedId
              val companionId = fragment.viewModel.selectedCount 
              // The form screen gets the ticket, the selected family id and, under companion_id,
              // the view model's selectedCount.
              val bundle = Bundle()
              bundle.putParcelable("ticket", ticket)
              bundle.putSerializable("user_family_id", selectedFamilyId)
              bundle.putSerializable("companion_id", companionId)

              val fragmentComp = CompanionRegisterFragment()
              fragmentComp.arguments = bundle

              ScreenNavigator.replaceScreen(fragment.navigationController, fragmentComp)
            }
          } else if (state is Resource.Error) {
            LoadingIndicator.dismissDialog()
            // The loading dialog is closed before the error dialog is shown, so the two never
            // overlap.
            fragment.handleErrorWithDialog(state.error, null)
          }
        } 
      }
  }
}
