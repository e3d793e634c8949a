/*
 * Hides the ticket card's info detail section whenever the view it is attached to is clicked.
 */
package app.ticket

import android.view.View
import app.databinding.TicketCardBinding as ItemBinding

class TicketInfoClickListener(val binding: ItemBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.clTicketInfoDetail.visibility = View.GONE

    }
}
