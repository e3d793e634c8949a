/*
 * Handles three kinds of click, chosen by an integer: 0 closes the audio player sheet, 1 sends a
 * feedback email from the feedback screen and closes that screen, and any other value asks the
 * appointment screen to confirm a cancellation. The fragment is cast to its kind's screen only
 * when clicked, so a mismatched pairing throws at that point.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import id_.norrilor.android.R
import app.checkin.ui.FeedbackFragment
import app.data.dao.AppPreferences
import appointment.AppointmentFragment2
import appointment.LoadAppointmentsAction

class ClickActionListener(val type: Int, val fragment: Fragment): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val fragment = fragment as AudioPlayerSheet
                fragment.dismiss()
            }
            1 -> {
                val fragment = fragment as FeedbackFragment
                // The recipient is taken from the fragment's title; a null title gives a single
                // empty address.
                val feedbackEmail = fragment.title ?: ""
                val email: Array<out String> = arrayOf(feedbackEmail)

                val emailSubject = "${fragment.getString(R.string.app_title)} Android - Issue"
                val appPreferences = fragment.viewModel
                // viewModel must be AppPreferences, or the cast throws.
                val emailBody = fragment.getString(
                    R.string.message_feedback_body,
                    "3.7.26",
                    (appPreferences as AppPreferences).deviceName,
                    (appPreferences as AppPreferences).deviceOs
                )
                fragment.sendFeedbackEmail(emailSubject, emailBody, emailTo = email)
                fragment.dismiss()
            }
            else -> {
                val fragment = fragment as AppointmentFragment2
                // Nothing is cancelled here; LoadAppointmentsAction is handed to the dialog as its
                // confirm action.
                fragment.showConfirmationDialog(
                    "Are you sure want to cancel this appointment?",
                    onConfirm = LoadAppointmentsAction(fragment)
                )
            }
        }
    }
}
