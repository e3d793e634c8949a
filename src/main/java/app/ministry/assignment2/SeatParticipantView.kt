package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.SeatItemBinding
import id_.norrilor.android.data.model.SeatParticipant

/**
 * The layout is inflated and attached to this view at construction. Its children stack vertically.
 */
class SeatParticipantView(context: Context) : LinearLayout(context) {

    val binding: SeatItemBinding =
        SeatItemBinding.inflate(LayoutInflater.from(context), this, true)

    /** The listener told when this participant's card is picked (Java click handlers read the field). */
    @JvmField
    var onParticipantClick: ((SeatParticipant) -> Unit)? = null

    var checked: ((SeatParticipant) -> Unit)?
        get() = onParticipantClick
        set(value) {
            onParticipantClick = value
        }

    /** Sets the listener told when this participant's card is picked. */
    @JvmName("setCheckedListener")
    fun setChecked(listener: (SeatParticipant) -> Unit) {
        checked = listener
    }

    init {
        orientation = VERTICAL
    }
}
