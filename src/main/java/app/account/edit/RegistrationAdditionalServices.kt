package app.account.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.program.AdditionalServicesFragment
import app.ticket.AdditionalAdapter
import app.ticket.RegistrationViewModel
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/*
 * ClickHandler's last kind opens the additional-services step from the registration summary
 * (RegistrationType) with that step's arguments by name. The summary's view model keeps the course
 * and the registration's choices; these read what each name asks for from them.
 */

/** The course being registered for, by name. */
val RegistrationViewModel.courseName: String? get() = course?.title ?: course?.name

/** The course's program code. */
val RegistrationViewModel.programCode: String? get() = course?.code

/** The ministry the course belongs to. */
val RegistrationViewModel.ministryId: Int? get() = course?.ministryMasterId

/** The partner registered with the user. */
val RegistrationViewModel.couple: User2Couple? get() = coupleLink

/** The course's id. */
val RegistrationViewModel.programId: Int? get() = course?.id

/** The step's title: the course's title. */
val RegistrationViewModel.title: LiveData<String?> get() = MutableLiveData(courseName)

/** The step's subtitle: the ministry's name. */
val RegistrationViewModel.subtitle: String? get() = ministryName

/** The subtitle's description: the course's summary. */
val RegistrationViewModel.subtitleDesc: LiveData<String?> get() = MutableLiveData(course?.summary)

/** The additional items chosen so far. */
val RegistrationViewModel.options: ArrayList<AdditionalAdapter.TicketPaymentAdditional>? get() = selectedMerchandises

/** Whether the course has to be paid for. */
val RegistrationViewModel.isPaid: Boolean? get() = course?.isPaymentRequired

/** Whether the course is free. */
val RegistrationViewModel.isFree: Boolean? get() = course?.isFree

/** Whether the course offers additional services to show. */
val RegistrationViewModel.isVisible: LiveData<Boolean?> get() = MutableLiveData(course?.hasAdditionalService)

/**
 * The additional-services step opened by name. Each value goes under the argument the step reads
 * into the field of the same meaning: the title into courseName ("preform"), the program id into
 * courseId ("user_2_id"), the program code into selectedCode ("selected_seats"), the chosen options
 * into additionalMerchandises ("extra_participants"), the couple, the course and the hybrid type;
 * the step reads no argument for the others.
 */
fun AdditionalServicesFragment.Factory.newInstance(
    showBgImage: Boolean?,
    title: String?,
    course: Course?,
    programCode: String?,
    domainId: Int?,
    couple: User2Couple?,
    programId: Int?,
    actionName: String?,
    domainTitle: String?,
    addInfo: String?,
    tempOptions: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?,
    isPaid: Boolean?,
    programType: ProgramHybridType?,
    isVisible: Boolean?,
    isFree: Boolean?
): AdditionalServicesFragment = newInstance(
    from_ticket_summary = null,
    from_ticket_summary_data = null,
    event_info = course,
    preform = title,
    user_2_id = programId,
    user_2_data = couple,
    user_2_relation = null,
    family = null,
    extra_participants = tempOptions,
    selected_seats = programCode,
    from_scanqr = null,
    from_external = null,
    hybrid_type = programType,
    isWaitingList = null,
    program_type = null
)
