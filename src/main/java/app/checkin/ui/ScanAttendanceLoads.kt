package app.checkin.ui

import androidx.lifecycle.viewModelScope
import app.scan.EventListLoadCoroutine
import app.scan.EventLoadCoroutine
import app.scan.ScanViewModel
import kotlinx.coroutines.launch

/**
 * The scan answer's two follow-ups on its ticket attendance (ScanEventHandler kind 0), run through
 * the scan view model's own load coroutines.
 */

/** Checks the scanned attendance out; the result goes to resultLiveData. */
fun ScanViewModel.loadEventListByStudentCheckout(ticketAttendanceId: Int) {
    viewModelScope.launch { EventListLoadCoroutine(this@loadEventListByStudentCheckout, ticketAttendanceId)() }
}

/** Loads the check-in events of the scanned attendance into eventsLiveData. */
fun ScanViewModel.loadEventByTicketAttendance(ticketAttendanceId: Int) {
    viewModelScope.launch { EventLoadCoroutine(this@loadEventByTicketAttendance, ticketAttendanceId)() }
}
