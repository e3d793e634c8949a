package registration

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.program.Participant
import app.ticket.RegistrationType
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The registration step that picks the next step of a course registration once the form's questions
 * are known (app.course3.ResourceObserver); its view model carries the registration so far.
 */
class RegistrationFragment : app.hilt.InjectableScreenFragment() {
    @get:JvmName("viewModelDelegate")
    val viewModel: RegistrationViewModel by viewModels()

    fun getViewModel(): RegistrationViewModel = viewModel
}

/** The registration so far, passed on to the next step's screen under the same names. */
class RegistrationViewModel : ViewModel() {
    var course: Course? = null
    var hybridType: ProgramHybridType? = null
    /** The partner's user id (couple registration). */
    var scheduleId: Int? = null
    /** The partner (couple registration). */
    var couple: User2Couple? = null
    /** The partner's relation. */
    var notes: String? = null
    /** The family (as JSON). */
    var voucherCode: String? = null
    /** The extra participants. */
    var answers: ArrayList<Participant>? = null
    /** Registration started from a scanned QR code. */
    var skipSeating: Boolean? = null
    /** Registration started from outside the app. */
    var isGroup: Boolean? = null
    /** The attendee picks a seat (on-site attendance). */
    var isOnsite: Boolean? = null
    var checkoutMode: RegistrationType.ChildRegistrationType? = null
}
