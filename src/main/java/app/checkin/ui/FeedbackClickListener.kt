/*
 * Builds a feedback email when clicked. The fragment's title is the only recipient, and the
 * message template is filled with a fixed version string and the device name and OS. The listener
 * hands these to the fragment to send and then dismisses the fragment.
 */
package app.checkin.ui

import android.view.View
import id_.norrilor.android.R

class FeedbackClickListener(
    val fragment: FeedbackFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null title gives a single empty recipient.
        val recipients = arrayOf(fragment.title ?: "")
        val recipientSubject = fragment.getString(R.string.app_name) + " Android - Feedback"
        val recipientMessage = fragment.getString(
            R.string.template,
            "3.7.26",
            fragment.viewModel.deviceName,
            fragment.viewModel.deviceOs
        )
        fragment.sendFeedbackEmail(recipientSubject, recipientMessage, recipients)
        fragment.dismiss()
    }
}
