/*
 * Dialog button handler that dismisses the fragment's ticket info dialog and then cancels the
 * given countdown timer.
 */
package app.ticket

import android.content.DialogInterface

internal class DismissClickListener2(
    private val fragment: TicketDetailFragment,
    private val timer: TicketCountdownTimer,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        fragment.ticketInfoDialog.dismiss()
        timer.cancel()
    }
}
