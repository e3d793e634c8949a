/*
 * Callback whose action code picks the argument type: 0 takes a Boolean and updates the dialog's
 * title text and start checkbox icon for the all-male seat option, and any other code takes a seat
 * participant, rebuilds it with the second field set to true, and sends it to the seating view
 * model.
 */
package app.ui.events

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ministry.assignment2.SeatingFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SeatParticipant

class SeatSelectAction(
    val action: Int,
    val fragment: Fragment
) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                val isSelectedAllMale = p1 as Boolean

                fragment as AudioDetailDialog
                // A true flag pairs the enable_all_male_seat text with the filled checkbox; false
                // pairs the disable text with the outline.
                val title = if (isSelectedAllMale) {
                    fragment.getString(R.string.enable_all_male_seat)
                } else {
                    fragment.getString(R.string.disable_all_male_seat)
                }
                val drawableStart = if (isSelectedAllMale) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_round_check_box)
                } else {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_round_check_box_outline)
                }
                fragment.binding!!.apply {
                    titleText.text = title
                    titleText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null)
                }
            }

            else -> {
                // A null participant still yields a new participant, with every copied field null
                // and only the second argument true.
                val seatParticipant = p1 as SeatParticipant?
                val newSeatCoordinateParticipant = SeatParticipant(
                    seatParticipant?.isChild,
                    true,
                    seatParticipant?.program,
                    seatParticipant?.programCode,
                    seatParticipant?.ministryMasterId,
                    seatParticipant?.seats
                )

                fragment as SeatingFragment
                fragment.viewModel.updateParticipant(newSeatCoordinateParticipant)
            }
        }
    }
}
