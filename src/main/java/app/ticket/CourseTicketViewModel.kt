package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.events.ui.PageRepository
import app.menu.Resource2
import app.response.PaymentUrlResponse
import app.response.TicketDetailManyResponse
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramTicket
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date

/**
 * Each mutable state is exposed through a read-only LiveData view of the same object.
 */
class CourseTicketViewModel(
    val eventRepository: PageRepository,
    val preferencesHelper: AppPreferences
) : ViewModel() {

    /**
     * courseTicketLoadCoroutine writes here, first a loading value and then the converted
     * response.
     */
    val ticketsState = MutableLiveData<Resource2<TicketDetailManyResponse>>()
    val tickets: LiveData<Resource2<TicketDetailManyResponse>> = ticketsState

    val courseState = MutableLiveData<Resource2<Any>>()
    val course: LiveData<Resource2<Any>> = courseState

    val ticketDetailState = MutableLiveData<Resource2<PaymentUrlResponse>>()
    val ticketDetail: LiveData<Resource2<PaymentUrlResponse>> = ticketDetailState

    /**
     * Null means the requests send -1.
     */
    var companionId: Int? = null
    var course2: Course? = null
    var tickets2: ArrayList<ProgramTicket>? = null
    var selectedDate: Date? = null
    var showProgram: Boolean? = null
    var ticketCode: String? = null

    var keyword: String? = null
    var pageIndex: Int? = null
    var isLoading: Boolean? = null
    var isRefreshing: Boolean? = null
    var errorMessage: String? = null
    var quantity: Int? = null
    var totalAmount: String? = null

    /** Whether the ticket screen can reach the server; the refresh listener reads null as offline. */
    var isOnline: Boolean? = null

    /** The screen's toggle state: enable()/disable() set it, the toggle flips it. */
    var isEnabled: Boolean? = null

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
    }

    /** Reloads the tickets the screen shows: those of the selected date, else the course's. */
    fun refresh() {
        if (selectedDate != null) loadTickets() else loadCourseTickets()
    }

    /** Offline reload: the repository answers from what it holds, through the same loads. */
    fun loadCache() {
        refresh()
    }

    /** The ticket a payment is opened for: the ticket screen keeps it in pageIndex. */
    val ticketId: Int? get() = pageIndex

    fun loadTickets() {
        viewModelScope.launch {
            loadDate(this@CourseTicketViewModel)
        }
    }

    /**
     * Each call launches a new coroutine with no de-duplication. Concurrent loads may finish in
     * any order, and the last to finish sets ticketsState. viewModelScope cancels them when the
     * view model is cleared.
     */
    fun loadCourseTickets() {
        viewModelScope.launch {
            courseTicketLoadCoroutine(this@CourseTicketViewModel)
        }
    }
}
