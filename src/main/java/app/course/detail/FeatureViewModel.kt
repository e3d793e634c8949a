package app.course.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.response.ProgramPostFormResponse
import app.response.ProgramPreFormResponse
import app.response.ProgramTicketResponse
import id_.norrilor.android.data.model.User

/**
 * The class detail screen's form and ticket loads (CourseDetailViewModel is this screen's view
 * model): the post form of a form group, the pre-form, and the cancellation of the ticket.
 */
abstract class FeatureViewModel(eventRepository: PageRepository) : ViewModel() {

    /** The texts of the post-form question last opened (its description and guideline). */
    @JvmField var description: String? = null
    @JvmField var guidelineTitle: String? = null
    @JvmField var guidelineDesc: String? = null
    @JvmField var guidelineUrl: String? = null

    /** The program whose pre-form is loaded. */
    abstract val programId: Int?

    /** The signed-in user, loaded when the registration starts. */
    val userState = MutableLiveData<Resource2<User>>()

    /** Loads the signed-in user (with the family the registration screens read) into userState. */
    abstract suspend fun loadUser()

    val pageRepository = FormRepository(eventRepository)
    val programRepository: FormRepository get() = pageRepository

    /** The post-form answers of the question's form group. */
    val postFormState = MutableLiveData<Resource2<ProgramPostFormResponse>>()
    /** The program's pre-form. */
    val preFormState = MutableLiveData<Resource2<ProgramPreFormResponse>>()
    /** The cancellation of the ticket. */
    val programState = MutableLiveData<Resource2<ProgramTicketResponse>>()

    /** The requests of those loads, on the events repository's service. */
    class FormRepository(private val pages: PageRepository) {
        /** Creates (or gets) the ticket's answers to one form group of the post form. */
        suspend fun loadOnIo(ticketId: Int, formGroupId: Int) =
            pages.api.createOrGetProgramTicketFormAnswers(ticketId, formGroupId)

        /** The program's pre-form, for a session date and an earlier attempt when given. */
        suspend fun loadPreForm(programId: Int, sessionDate: Int?, previousAttemptId: Int?) =
            pages.loadOnIo(programId, sessionDate, previousAttemptId)

        /** Cancels the ticket. */
        suspend fun loadProgram(ticketId: Int) =
            CoroutineRunner.runSuspending { pages.api.cancelProgramTicket(ticketId.toString()) }
    }
}
