package action

import android.view.View
import app.databinding.TicketCardBinding

/**
 * A ticket card's toggle button. Kind 3 is the "view attendees" button: it shows or hides the
 * card's details block, the attendees listed under the ticket.
 */
class ActionClickListener(private val binding: TicketCardBinding, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> binding.detailsLayout.visibility =
                if (binding.detailsLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
