package seating.ui

import androidx.lifecycle.ViewModel
import id_.norrilor.android.data.model.ProgramBreakout

/**
 * Every field stays null until ViewSeatingFragment.onViewCreated copies values from its arguments.
 */
class ViewSeatingViewModel : ViewModel() {
    var startColumn: Int? = null
    var rowCount: Int? = null
    var endColumn: Int? = null
    var doubleSeats: Boolean? = null
    var breakout: ProgramBreakout? = null
    var rowNumber: Int? = null
    var seatNumberStart: Int? = null
}
