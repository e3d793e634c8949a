/*
 * Routes one callback to one of several fragment handlers chosen by an integer kind. Kind 0
 * renders paged prayer results into a list fragment, kind 1 rebuilds a seating fragment's
 * participant cards and may start a seat load, kind 2 sets a loading dialog's message, and any
 * other kind renders an appointment result. The fragment given must match the kind, because each
 * branch casts both it and the argument without checking. In the prayer branch, the view model's
 * page decides whether first-page or footer loading UI is changed.
 */
package bridetor

import app.account.edit.AccountActionClickListener
import app.account.edit.ClickHandler
import app.checkin.ui.LoadingDialogFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry.assignment2.DocumentClickListener
import app.ministry.assignment2.LoadSeatsCoroutine
import app.ministry.assignment2.SeatParticipantView
import app.ministry.assignment2.SeatingFragment
import app.prayer.ui.PrayerPraiseType
import app.response.AppointmentResponse
import app.response.PrayersResponse
import app.ui.events.SeatSelectAction
import app.util3.formatDateTime
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import android.view.View
import id_.norrilor.android.R
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.data.model.SeatParticipant
import id_.norrilor.android.feature.common.LoadingDots
import appointment.AppointmentFragment2
import java.util.Locale
import kotlinx.coroutines.launch

// Shared callback; [kind] selects which fragment and which handling applies.
class FragmentLambda(val kind: Int, val fragment: Fragment) : (Any?) -> Unit {
  /**
   * Each branch casts p1 to the type it expects, so a mismatched argument or fragment throws
   * ClassCastException instead of being ignored.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val result = p1 as Resource<PrayersResponse?>
        with(fragment as BrideTorListFragment) {
          when (result) {
            is Resource.Loading -> {
              viewModel
              // Page 1 shows full-screen loading dots unless swipe-to-refresh already shows its
              // own spinner. Later pages show a footer row in the list instead.
              if (viewModel.page == 1) {
                if (!binding!!.swipeRefresh.isRefreshing) {
                  LoadingIndicator.addLoadingDots(binding!!.root)
                }
              } else {
                listAdapter.addLoadingFooter()
              }
            }

            is Resource.Success -> {
              viewModel
              if (viewModel.page == 1) {
                LoadingIndicator.removeLoadingDots(binding!!.root)
                binding!!.swipeRefresh.isRefreshing = false
                val response = result.data
                // Keeps only items whose type name is exactly "Prayer Request" and whose status,
                // once lowercased, is "published". For example, status "Published" passes, and any
                // other type name fails. A null response or null list yields null.
                val data = response?.prayers?.data?.let { prayers ->
                  if (response != null && response.prayers?.data != null) {
                    prayers.filter { prayer ->
                      val prayerPraiseType = PrayerPraiseType.PRAYER_REQUEST
                      prayer.prayerType?.name == "Prayer Request" && prayer.status?.lowercase(Locale.getDefault()) == "published"
                    } as ArrayList<PrayerPraise>
                  } else {
                    null
                  }
                }
                // The first page replaces the list. Old items are cleared and the adapter is
                // notified before the filtered items are added, so a refresh does not append to
                // stale entries.
                listAdapter.praises.clear()
                listAdapter.notifyDataSetChanged()
                listAdapter.addPraises(data ?: ArrayList<PrayerPraise>())
                // When nothing survives the filter, the list is hidden. The loading layout is
                // reused as an empty-state panel with a broken-data icon and a "Prayers" no-data
                // title. Its subtitle is filled in but kept hidden.
                if (!data.isNullOrEmpty()) {
                  binding!!.prayerList.visibility = View.VISIBLE
                  binding!!.loading.root.visibility = View.GONE
                } else {
                  binding!!.prayerList.visibility = View.GONE
                  binding!!.loading.root.visibility = View.VISIBLE
                  val header = getString(R.string.no_data, "Prayers")
                  val subHeader = getString(R.string.no_data_has_been_added, "Prayers")
                  binding!!.loading.icon.setImageResource(R.drawable.ic_broken_json)
                  binding!!.loading.message.text = ""
                  binding!!.loading.title.text = header
                  binding!!.loading.subtitle.text = subHeader
                  binding!!.loading.subtitle.visibility = View.GONE
                }
                viewModel
                data.isNullOrEmpty()
              } else {
                // Later pages only append. The footer added during Loading is removed first, then
                // the filtered items are added if any remain.
                listAdapter.removeLoadingFooter()
                val response2 = result.data
                val data2 = response2?.prayers?.data?.let { prayers ->
                  if (response2 != null && response2.prayers?.data != null) {
                    prayers.filter { prayer ->
                      val prayerPraiseType = PrayerPraiseType.PRAYER_REQUEST
                      prayer.prayerType?.name == "Prayer Request" && prayer.status?.lowercase(Locale.getDefault()) == "published"
                    } as ArrayList<PrayerPraise>
                  } else {
                    null
                  }
                }
                if (!data2.isNullOrEmpty()) {
                  viewModel
                  listAdapter.addPraises(data2)
                } else {
                  viewModel
                }
              }
            }

            is Resource.Error<PrayersResponse?> -> {
              viewModel
              // An error removes whichever loading indicator the Loading branch added for this
              // page before the error dialog is shown.
              if (viewModel.page == 1) {
                LoadingIndicator.removeLoadingDots(binding!!.root)
                binding!!.swipeRefresh.isRefreshing = false
              } else {
                listAdapter.removeLoadingFooter()
              }
              handleErrorWithDialog(result.throwable, null)
            }
          }
        }
      }

      1 -> {
        // A null list skips the whole branch, leaving the existing cards and the loaded course
        // untouched.
        val data3 = p1 as ArrayList<SeatParticipant>?
        if (data3 != null) {
          // Only the first participant flagged as selected counts. If none is flagged, selected is
          // null.
          val selected = data3.find { it.isSelected == true }
          val context3 = fragment as SeatingFragment
          // Cards are rebuilt from scratch on every call, so the old views are removed first to
          // avoid duplicates.
          context3.binding.container.removeAllViews()
          // A participant is eligible only if it has at least one seat with withSeat true.
          val eligibleParticipants = data3.filter { !it.seats.isNullOrEmpty() && it.seats?.any { seat -> seat.withSeat == true } == true }
          // Cards are built only when more than one participant is eligible. With zero or one, the
          // container stays empty.
          if (eligibleParticipants.size > 1) {
            for (participant in eligibleParticipants) {
              val participantView = SeatParticipantView(context3.requireContext())

              // assignedCount counts seats with withSeat true, and totalCount counts seats whose
              // seat has a non-null seatx. For example, three seats, two with withSeat and all
              // three with seatx, give "(3 / 2)". The badge stays hidden because it shows only
              // when the two counts are equal.
              val assignedCount = participant.seats?.count { it.withSeat == true } ?: 0
              val totalCount = participant.seats?.count { it.seat?.seatx != null } ?: 0
              val countText = "($totalCount / $assignedCount)"
              participantView.binding.apply {
                nameText.text = participant.program?.name ?: "-"
                areaText.text = "${participant.program?.title}${if (participant.program?.volunteerArea == true) " \u2022 Volunteer Area" else ""}"
                this.countText.text = countText
                badge.visibility = if (assignedCount == totalCount) View.VISIBLE else View.GONE
              }

              // Highlights the card whose participant equals the selected one, using equality
              // comparison rather than identity.
              participantView.binding.card.isSelected = (participant == selected)
              participantView.setOnClickListener(DocumentClickListener(0, participantView, participant))
              participantView.setChecked(SeatSelectAction(1, context3))
              context3.binding.container.addView(participantView)
            }
          }

          // The view model's courseId holds the last loaded program, so seats are reloaded only
          // when the selected program changes. A change to no selection stores null and still
          // launches a load with null ids.
          if (selected?.program?.id != context3.viewModel.courseId) {
            context3.viewModel.courseId = selected?.program?.id
            val vm = context3.viewModel
            // Only the first breakout and that breakout's first date are used. Missing ones are
            // passed as null.
            val programBreakoutId = selected?.program?.programBreakouts?.firstOrNull()?.id
            val startDateId = selected?.program?.programBreakouts?.firstOrNull()?.programBreakoutDates?.firstOrNull()?.id
            val ministryMasterId = selected?.ministryMasterId
            // The load runs in the view model's scope, so it is tied to the view model's lifetime
            // rather than this callback's.
            vm.viewModelScope.launch(
              block = LoadSeatsCoroutine(
                vm,
                programBreakoutId,
                startDateId,
                ministryMasterId,
                null
              )
            )
          }
        }
      }

      2 -> {
        // Sets the dialog's loading message to p1, which must be a String. If the binding or its
        // loading view is null, the call is skipped.
        val loadingDialogFragment2 = fragment as LoadingDialogFragment
        (loadingDialogFragment2.binding?.loadingDots as LoadingDots?)?.setLoadingMessage(p1 as String)
      }

      else -> {
        // Every kind other than 0, 1 and 2 is handled as an appointment result; null (the result
        // cleared before each load) matches no branch.
        val result = p1 as Resource<AppointmentResponse?>?
        val appointmentFragment2 = fragment as AppointmentFragment2
        with(appointmentFragment2) {
          when (result) {
            is Resource.Loading -> {
              LoadingIndicator.addLoadingDots(binding!!.clAppointmentDetail)
            }

            is Resource.Success -> {
              LoadingIndicator.removeLoadingDots(binding!!.clAppointmentDetail)
              // The appointment is stored on the view model first. Each text field then reads it
              // back, with "-" as the fallback for missing values.
              viewModel.appointment = result.data?.appointment
              with(appointmentFragment2.binding!!) {
                titleText.text = viewModel.appointment?.appointmentName ?: "-"
                dateText.text = viewModel.appointment?.datetime?.let { formatDateTime(it) } ?: "-"
                typeText.text = viewModel.appointment?.type?.name ?: "-"
                descriptionText.text = viewModel.appointment?.description ?: "-"
                val placeholder = viewModel.appointment?.attendees
                // The attendee list and header are shown, and the adapter updated, only when there
                // is at least one attendee. Otherwise both are hidden.
                if (!placeholder.isNullOrEmpty()) {
                  placeholder.also {
                    attendeesList.visibility = View.VISIBLE
                    attendeesHeader.visibility = View.VISIBLE
                    viewModel.appointment?.attendees?.let { attendees ->
                      attendeeAdapter.updateAttendees(attendees)
                    }
                  }
                } else {
                  attendeesList.visibility = View.GONE
                  attendeesHeader.visibility = View.GONE
                }
                // Both button listeners are set on every success, replacing any listeners set
                // earlier.
                editButton.setOnClickListener(ClickHandler(appointmentFragment2, 3))
                attendanceButton.setOnClickListener(AccountActionClickListener(appointmentFragment2, 1))
              }
            }

            is Resource.Error<AppointmentResponse?> -> {
              LoadingIndicator.removeLoadingDots(binding!!.clAppointmentDetail)
              // The loading dots are removed before the error is reported against the detail
              // container.
              handleError(result.throwable, binding!!.clAppointmentDetail, null)
            }

            null -> {}
          }
        }
      }
    }
  }
}
