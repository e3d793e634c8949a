/*
 * Reveals the ticket card's hidden detail section when clicked; it never hides it again.
 */
package app.ticket

import android.view.View
import app.databinding.TicketCardBinding as ItemBinding

class TicketInfoShowClickListener(
    val binding: ItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val result = binding.clTicketInfoDetail
        result.visibility = View.VISIBLE
    }
}
