package app.ministry2

import android.os.Bundle
import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry5.OptionClickListener
import app.resources.player.PlayerFragment
import app.resources.ui2.PodcastFragment
import app.response.ResourceAudioResponse
import app.response.TicketCompanionResponse
import app.ticket.CompanionSelectFragment
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.monthYearFormat as monthYear
import java.util.Calendar
import java.util.Date

/**
 * Applies updates to three screens, chosen by branch. Branch 0 takes a Date picked on
 * MinistryAssignmentFragment and reloads that month. Branch 1 turns an audio Resource state into a
 * PlayerFragment dialog on PodcastFragment. Any other branch fills the companion lists on
 * CompanionSelectFragment from a Resource state. The owner is cast to the branch's fragment on
 * every call. In branch 1 and the last branch, Loading shows a dialog or dots that the matching
 * Success and Error paths remove.
 */
class ScreenStateCallback(val owner: BaseFragment, val branch: Int) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (branch) {
      0 -> {
        val date = value as Date
        val fragment = owner as MinistryAssignmentFragment
        fragment.binding.dateText.text = monthYear.format(date)
        val calendar = fragment.calendar
        calendar.time = date
        // Calendar.MONTH counts from zero, so a March date gives 2 and is stored as 3. Month and
        // year are both set before load() reads them.
        fragment.assignmentViewModel.month = calendar.get(Calendar.MONTH) + 1
        fragment.assignmentViewModel.year = calendar.get(Calendar.YEAR)
        fragment.assignmentViewModel.load()
      }
      1 -> {
        val state = value as Resource<ResourceAudioResponse>?
        val isLoading = state is Resource.Loading
        val isSuccess = state is Resource.Success
        val fragment = owner as PodcastFragment
        if (isLoading) {
          LoadingIndicator.showDialogForFragment(fragment)
        } else if (isSuccess) {
          LoadingIndicator.dismissDialog()
          // A null response leaves audio null, and the null is still put into the bundle.
          val audio = (state as? Resource.Success)?.data?.audio

          // show the player only when it is not already shown
          var screen = fragment.navigator
          // A new player is built only when none is stored or the stored one is not attached. A
          // repeat Success while the player is showing opens no second dialog.
          if (screen == null || !screen.isAdded) {
            val bundle = Bundle()
            bundle.putParcelable("audio", audio)

            screen = PlayerFragment()
            screen.arguments = bundle
            fragment.navigator = screen
            // As a non-cancelable dialog, the player cannot be closed by back or by an outside
            // touch.
            screen.isCancelable = false
            fragment.navigator?.show(fragment.parentFragmentManager, "audio_play")
          }
        } else if (state is Resource.Error) {
          LoadingIndicator.dismissDialog()
          ToastHelper.show(state.error, fragment.context, 0)
        }
      } 
      else -> {
        val state = value as Resource<TicketCompanionResponse>?
        val isLoading = state is Resource.Loading
        val isSuccess = state is Resource.Success
        val fragment = owner as CompanionSelectFragment
        if (isLoading) {
          // Dots are skipped during a pull-to-refresh, since the refresh spinner already shows
          // progress.
          if (!fragment.binding.swipeRefresh.isRefreshing) {
            LoadingIndicator.addLoadingDots(fragment.binding.container)
          }
        } else if (isSuccess) {
          LoadingIndicator.removeLoadingDots(fragment.binding.container)
          fragment.binding.swipeRefresh.isRefreshing = false
          val userPickups = fragment.viewModel.pickUps
          val companions = (state as? Resource.Success)?.data?.userFamilyCompanions ?: arrayListOf()
          val assignedDivider = fragment.binding.assignedDivider
          val assignedHeader = fragment.binding.assignedHeader
          // The divider and header show only when there is at least one pickup.
          if (userPickups.isNullOrEmpty()) {
            assignedDivider.visibility = View.GONE
            assignedHeader.visibility = View.GONE
          } else {
            assignedDivider.visibility = View.VISIBLE
            assignedHeader.visibility = View.VISIBLE
          }
          // With null pickups, companionAdapter is left with its old items.
          userPickups?.let {
            fragment.companionAdapter.let {
              it.items = userPickups
              it.notifyDataSetChanged()
            }
          }
          fragment.assignedAdapter.let {
            it.companions = companions
            it.notifyDataSetChanged()
          }
          val button = fragment.binding.addButton
          // The add button is enabled and given its click listener only when there are no pickups.
          // Each such Success sets a fresh listener.
          if (!userPickups.isNullOrEmpty()) {
            button.isEnabled = false
          } else {
            button.isEnabled = true
            button.setOnClickListener(OptionClickListener(fragment, 1))
          }
        } else if (state is Resource.Error) {
          // An error stops both the refresh spinner and the dots before it is handled.
          fragment.binding.swipeRefresh.isRefreshing = false
          LoadingIndicator.removeLoadingDots(fragment.binding.container)
          fragment.handleError(state.error, fragment.binding.container, null)
        }
      }
    }
  }
}
