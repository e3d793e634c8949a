package listener

import android.view.View
import app.menu.WebViewLauncher
import app.ticket.ProgramTicketAdapter
import id_.norrilor.android.data.model.ProgramTicket

/**
 * The ticket card's buttons that act on one ticket; the kind picks the button. Kind 3 (the only
 * one the card builds) opens the ticket's document in the in-app viewer.
 */
class TicketClickListener(
    private val kind: Int,
    private val adapter: ProgramTicketAdapter,
    private val ticket: ProgramTicket
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val url = ticket.document?.documentUrl ?: return
                WebViewLauncher.open(adapter.actions.requireActivity(), url, ticket.document?.documentName ?: "", true)
            }
        }
    }
}
