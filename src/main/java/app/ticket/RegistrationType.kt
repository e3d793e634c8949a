package app.ticket

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import app.program.Participant
import app.util3.formatLongDate
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Wraps a plain function so it can be registered as a LiveData observer.
internal fun observerOf(function: (Any?) -> Unit): Observer<Any?> = Observer(function)

// Supplies the fragment itself as the owner of its view models.
internal fun RegistrationType.ownerProducer(): () -> ViewModelStoreOwner = { this }

/**
 * Calls ownerProducer each time the returned function runs, so the owner is looked up on demand
 * rather than when this producer is built.
 */
internal fun lazyOwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner = {
    ownerProducer()
}

/**
 * Reading owner.value resolves the lazy owner on first call, not when the producer is created.
 */
internal fun storeProducer(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    owner.value.viewModelStore
}

// Uses the owner's default creation extras when it provides them, otherwise empty extras.
internal fun extrasProducer(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras = {
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}

/**
 * The registration summary screen: shows the event or class being registered for, confirms the
 * order and submits it. Opened through [ChildRegistrationFactory.newInstance] and its aliases.
 */
class RegistrationType : Hilt_RegistrationType() {

    /** Whether the registration is for an event or a class. */
    enum class ChildRegistrationType { Event, Class }

    /** The same two kinds under the name the scan screen uses. */
    object ProgramKind {
        @JvmField val Event = ChildRegistrationType.Event
        @JvmField val Class = ChildRegistrationType.Class
    }

    /** The same two kinds under the names the registration result handlers use. */
    object Source {
        @JvmField val EVENT = ChildRegistrationType.Event
        @JvmField val COURSE = ChildRegistrationType.Class
    }

    /** The same two kinds as ticket types of [processSuccess]. */
    object TabEntityLoader {
        @JvmField val EVENT_TYPE = ChildRegistrationType.Event
        @JvmField val COURSE_TYPE = ChildRegistrationType.Class
    }

    /** What a finished registration leads to: the kind of ticket, its program and the success flag. */
    class ProcessSuccess(
        var ticketType: ChildRegistrationType? = null,
        var course: Course? = null,
        var showSuccess: Boolean? = null
    ) {
        /** The kind and the opened-from-outside flag under the names the back-stack unwinding reads. */
        val maritalOption: ChildRegistrationType? get() = ticketType
        val isSkipped: Boolean? get() = showSuccess
    }

    /** The two kinds under the name the back-stack unwinding compares them by. */
    object MaritalOptions {
        @JvmField val Event = ChildRegistrationType.Event
        @JvmField val Class = ChildRegistrationType.Class
    }

    object ChildRegistrationFactory {
        @JvmStatic
        fun newInstance(
            course: Course? = null,
            forms: String? = null,
            user: Int? = null,
            user2: User2Couple? = null,
            user3: String? = null,
            extraParticipant: ArrayList<out Parcelable?>? = null,
            userForm: Int? = null,
            parentRelation: TicketAdapter.PaymentState? = null,
            programType: ChildRegistrationType? = null,
            user2Relation: String? = null,
            selectedSeats: String? = null,
            selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>? = null,
            additionalJsonList: String? = null,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            fromWaitingList: Boolean? = null,
            hybridType: ProgramHybridType? = null,
            schedule: String? = null
        ): RegistrationType {
            val bundle = Bundle()
            bundle.putParcelable("course", course)
            bundle.putSerializable("preform", forms)
            bundle.putSerializable("couple2_id", user)
            bundle.putParcelable("couple2_user", user2)
            bundle.putSerializable("family", user3)
            bundle.putParcelableArrayList("extra_participants", extraParticipant)
            bundle.putSerializable("ticket_id", userForm)
            bundle.putSerializable("payment_state", parentRelation)
            bundle.putSerializable("child_registration_type", programType)
            bundle.putSerializable("couple2_relation", user2Relation)
            bundle.putSerializable("selected_seats", selectedSeats)
            bundle.putParcelableArrayList("selected_merchandises", selectedMerchandises)
            bundle.putSerializable("additional_json", additionalJsonList)
            bundle.putSerializable("from_scanqr", fromScanQr)
            bundle.putSerializable("from_external", fromExternal)
            bundle.putSerializable("from_waiting_list", fromWaitingList)
            bundle.putParcelable("hybrid_type", hybridType)
            bundle.putSerializable("volunteer_data", schedule)
            val fragment = RegistrationType()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun create(
            course: Course?, forms: String?, user: Int?, user2: User2Couple?, user3: String?,
            extraParticipant: ArrayList<Participant>?, userForm: Int?,
            parentRelation: TicketAdapter.PaymentState?, programType: ChildRegistrationType?,
            user2Relation: String?, selectedSeats: String?,
            selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?,
            additionalJsonList: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
            fromWaitingList: Boolean?, hybridType: ProgramHybridType?, schedule: String?
        ): RegistrationType = newInstance(
            course, forms, user, user2, user3, extraParticipant, userForm, parentRelation,
            programType, user2Relation, selectedSeats, selectedMerchandises, additionalJsonList,
            fromScanQr, fromExternal, fromWaitingList, hybridType, schedule
        )
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            course: Course?, forms: String?, user: Int?, user2: User2Couple?, user3: String?,
            extraParticipant: ArrayList<Participant>?, userForm: Int?,
            parentRelation: TicketAdapter.PaymentState?, programType: ChildRegistrationType?,
            user2Relation: String?, selectedSeats: String?,
            selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?,
            additionalJsonList: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
            fromWaitingList: Boolean?, hybridType: ProgramHybridType?, schedule: String?
        ): RegistrationType = ChildRegistrationFactory.newInstance(
            course, forms, user, user2, user3, extraParticipant, userForm, parentRelation,
            programType, user2Relation, selectedSeats, selectedMerchandises, additionalJsonList,
            fromScanQr, fromExternal, fromWaitingList, hybridType, schedule
        )
    }

    companion object {
        /** The kinds reached through the AccountFormFragment alias (an alias reaches only companion members). */
        @JvmField val MaritalOption = MaritalOptions

        @JvmStatic
        fun newInstance(
            course: Course?, forms: String?, user: Int?, user2: User2Couple?, user3: String?,
            extraParticipant: ArrayList<out android.os.Parcelable?>?, userForm: Int?,
            parentRelation: TicketAdapter.PaymentState?, programType: ChildRegistrationType?,
            user2Relation: String?, selectedSeats: String?,
            selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?,
            additionalJsonList: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
            fromWaitingList: Boolean?, hybridType: ProgramHybridType?, schedule: String?
        ): RegistrationType = ChildRegistrationFactory.newInstance(
            course, forms, user, user2, user3, extraParticipant, userForm, parentRelation,
            programType, user2Relation, selectedSeats, selectedMerchandises, additionalJsonList,
            fromScanQr, fromExternal, fromWaitingList, hybridType, schedule
        )

        @JvmStatic
        fun create(
            course: Course? = null,
            forms: String? = null,
            user: Int? = null,
            user2: User2Couple? = null,
            childInContact: String? = null,
            extraParticipant: ArrayList<Participant>? = null,
            userForm: Int? = null,
            parentRelation: TicketAdapter.PaymentState? = null,
            programType: ChildRegistrationType? = null,
            user2Relation: String? = null,
            selectedSeats: String? = null,
            selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>? = null,
            additionalJsonList: String? = null,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            fromWaitingList: Boolean? = null,
            hybridType: ProgramHybridType? = null,
            title: String? = null
        ): RegistrationType = ChildRegistrationFactory.newInstance(
            course, forms, user, user2, childInContact, extraParticipant, userForm, parentRelation,
            programType, user2Relation, selectedSeats, selectedMerchandises, additionalJsonList,
            fromScanQr, fromExternal, fromWaitingList, hybridType, title
        )
    }

    val viewModel: RegistrationViewModel by viewModels()

    /** The view model under the name the shared result handlers call it by. */
    fun getRegistrationViewModel(): RegistrationViewModel = viewModel

    lateinit var binding: RegistrationTypeBinding

    /** The waiting-list seat dialog while it is open. */
    @JvmField
    var dialog: DialogFragment? = null

    val processSuccess = ProcessSuccess()

    /** The finished registration's kind and flag as the retry action reads them. */
    val formState: ProcessSuccess get() = processSuccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        viewModel.course = args.getParcelable("course")
        viewModel.preform = args.getSerializable("preform") as String?
        viewModel.selectedId = args.getSerializable("couple2_id") as Int?
        viewModel.coupleLink = args.getParcelable("couple2_user")
        viewModel.selectFamily(args.getSerializable("family") as String?)
        viewModel.extraParticipants = args.getParcelableArrayList("extra_participants")
        viewModel.ticketId = args.getSerializable("ticket_id") as Int?
        viewModel.paymentState = args.getSerializable("payment_state") as TicketAdapter.PaymentState?
        viewModel.requestData = args.getSerializable("child_registration_type") as ChildRegistrationType?
        viewModel.couple2Relation = args.getSerializable("couple2_relation") as String?
        viewModel.selectedSeats = args.getSerializable("selected_seats") as String?
        viewModel.selectedMerchandises = args.getParcelableArrayList("selected_merchandises")
        viewModel.additionalJson = args.getSerializable("additional_json") as String?
        viewModel.fromScanQr = args.getSerializable("from_scanqr") as Boolean?
        viewModel.fromExternal = args.getSerializable("from_external") as Boolean?
        viewModel.fromWaitingList = args.getSerializable("from_waiting_list") as Boolean?
        viewModel.programType = args.getParcelable("hybrid_type")
        viewModel.volunteerData = args.getSerializable("volunteer_data") as String?
        processSuccess.ticketType = viewModel.requestData
        processSuccess.course = viewModel.course
        processSuccess.showSuccess = viewModel.fromExternal
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Registration")
        binding.confirmButton.setOnClickListener(ConfirmOrderListener(this))
        // "Apply" checks the discount code typed in (the price after it shows under the field);
        // the confirmed order is registered (refresh) and its answer handled as a registration.
        binding.applyButton.setOnClickListener(app.ui.events.DispatchClickListener(this, 4))
        viewModel.submitLiveData.observe(viewLifecycleOwner) { appointment.AppointmentDetailObserver(this, 1).invoke(it) }
        viewModel.courseLiveData.observe(viewLifecycleOwner) { app.ui.events.ResultHandlerLambda(this, 2).invoke(it) }
        reload()
    }

    /** Shows the program being registered for again and clears the entry fields. */
    fun reload() {
        val course = viewModel.course
        binding.subtitle.text = course?.name
        binding.label4.text = course?.date?.formatLongDate()
        resetFields()
    }

    /**
     * Registers the confirmed order: the program, its pre-form answers, the children, participants
     * and extra participants, meals, merchandise, seats and additional items, the discount checked
     * (viewModel.userId), the hybrid type and the ticket being completed.
     */
    fun refresh() {
        val vm = viewModel
        vm.viewModelScope.launch {
            // A couple's order (a partner was chosen) is sent with the partner and the partner form.
            val couple = vm.coupleLink
            if (couple != null) SaveCoupleLambda(vm, vm.course?.id ?: -1, vm.preform ?: "", vm.familyChildrenJson() ?: "",
                vm.familyParticipantsJson() ?: "", vm.extraParticipantsJson().toString(), vm.selectedId ?: -1, couple,
                vm.couple2Relation ?: "", vm.userId, vm.programType?.id, vm.ticketId, null, vm.seatsJson() ?: "")()
            else RefreshEventLambda(vm, vm.course?.id ?: -1, vm.preform ?: "", vm.familyChildrenJson() ?: "",
                vm.extraParticipantsJson().toString(), vm.mealsJson() ?: "", vm.seatsJson() ?: "", vm.selectedSeats ?: "",
                vm.additionalJson ?: "", vm.familyParticipantsJson() ?: "", vm.userId, vm.programType?.id, vm.ticketId, null, null)()
        }
    }

    /** Shows the program afresh after a change elsewhere. */
    fun refreshData() {
        reload()
    }

    /** Opens the participant choice for the program being registered for. */
    fun showOptions() {
        ChildRegistrationCallback(this).invoke()
    }

    /** The order is confirmed elsewhere: submit it. */
    fun onConfirm() {
        refresh()
    }

    /** One more adult (a chosen user) joins the registration. */
    fun incrementUserRegistration() {
        viewModel.adultCount = (viewModel.adultCount ?: 0) + 1
        reload()
    }

    /**
     * Shows the discount-code check: its message (email), the discount line (lastName), the
     * discounted amount (firstName) and the total (phone), one per line, under the code field.
     */
    fun bindDetails() {
        val lines = listOf(viewModel.email, viewModel.lastName, viewModel.firstName, viewModel.phone)
            .filter { !it.isNullOrBlank() }
        binding.label5.text = lines.joinToString("\n")
        binding.label5.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
    }

    /** After a check the order can be confirmed, with the discount (viewModel.userId) when one applies. */
    fun bindActions() {
        binding.confirmButton.isEnabled = true
    }

    /**
     * The follow-up of a registration the server held back (a rejected child or a full program):
     * the program's waiting-list title and message, "Ya" runs [onPositive], "Tidak" [onNegative].
     * The person, course and registrant ids name the registration the answer is about.
     */
    fun showCourseDialog(
        personId: Int?,
        courseId: Int?,
        registrantId: Int?,
        onPositive: () -> Any?,
        onNegative: () -> Any?
    ) {
        val course = viewModel.course
        showConfirmationDialog(
            title = course?.waitingListTitle ?: course?.name,
            message = course?.waitingListMessage,
            positive = "Ya",
            negative = "Tidak",
            onConfirm = onPositive,
            onNegative = onNegative
        )
    }

    /** Empties what the user typed, leaving the program shown. */
    fun resetFields() {
        binding.input.setText("")
        binding.label5.text = ""
        binding.label5.visibility = View.GONE
    }
}

/** The registration screen under the name its reloaders use. */
typealias RegistrationTypeFragment = RegistrationType

/** The registration screen under the name the retry action uses. */
typealias AccountFormFragment = RegistrationType

/** The registration screen's factory and kinds under the name some callers use. */
object RegistrationTypeFactory {
    object ChildRegistrationType {
        @JvmField val Event = RegistrationType.ChildRegistrationType.Event
        @JvmField val Class = RegistrationType.ChildRegistrationType.Class
    }

    @JvmStatic
    fun newInstance(
        course: Course?, forms: String?, user: Int?, user2: User2Couple?, user3: String?,
        extraParticipant: ArrayList<Participant>?, userForm: Int?,
        parentRelation: TicketAdapter.PaymentState?, programType: RegistrationType.ChildRegistrationType?,
        user2Relation: String?, selectedSeats: String?,
        selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?,
        additionalJsonList: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
        fromWaitingList: Boolean?, hybridType: ProgramHybridType?, schedule: String?
    ): RegistrationType = RegistrationType.ChildRegistrationFactory.newInstance(
        course, forms, user, user2, user3, extraParticipant, userForm, parentRelation,
        programType, user2Relation, selectedSeats, selectedMerchandises, additionalJsonList,
        fromScanQr, fromExternal, fromWaitingList, hybridType, schedule
    )
}
