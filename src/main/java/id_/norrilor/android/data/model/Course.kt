/*
 * Holds one program as Gson maps it from the server, plus getter aliases and call-form methods
 * through which the screens read the same values under their own names. Parcelling is written by
 * hand. writeToParcel writes each constructor property with writeValue, the Parcel constructor
 * reads them back in the same order with the companion's loader, and CREATOR calls that
 * constructor. The vars declared in the class body are in neither list, so they come back null
 * after a parcel round trip. They are also dropped by copy() and ignored by the data class's
 * equals and hashCode.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A program (class or event) as the server sends it, with the user's own state in it (ticket,
 * registration, volunteering). Course(-2, -1) is the placeholder row the lists show while loading.
 * Parcel layout: every field in constructor order, each written with writeValue, so a null reads
 * back as null.
 */
data class Course(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("course_id") val courseId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("statusdescription") val statusDescription: String? = null,
    @SerializedName("coursetype") val courseType: String? = null,
    @SerializedName("registrationstatus") val registrationStatus: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("image") val image: Document? = null,
    @SerializedName("document") val document: Document? = null,
    @SerializedName("date") val date: Date? = null,
    @SerializedName("startdate") val startDate: Date? = null,
    @SerializedName("enddate") val endDate: Date? = null,
    @SerializedName("minmonths") val minMonths: Int? = null,
    @SerializedName("maxmonths") val maxMonths: Int? = null,
    @SerializedName("minimumattendance") val minimumAttendance: Int? = null,
    @SerializedName("requiresadminapproval") val requiresAdminApproval: Boolean? = null,
    @SerializedName("requiresleaderapproval") val requiresLeaderApproval: Boolean? = null,
    @SerializedName("canenroll") val canEnroll: Boolean? = null,
    @SerializedName("isonline") val isOnline: Boolean? = null,
    @SerializedName("isoffline") val isOffline: Boolean? = null,
    @SerializedName("ishybridallowed") val isHybridAllowed: Boolean? = null,
    @SerializedName("ischildprogram") val isChildProgram: Boolean? = null,
    @SerializedName("isfamilyprogram") val isFamilyProgram: Boolean? = null,
    @SerializedName("isseatrequired") val isSeatRequired: Boolean? = null,
    @SerializedName("isseatselection") val isSeatSelection: Boolean? = null,
    @SerializedName("ischeckoutrequired") val isCheckoutRequired: Boolean? = null,
    @SerializedName("isregistered") val isRegistered: Boolean? = null,
    @SerializedName("isvolunteering") val isVolunteering: Boolean? = null,
    @SerializedName("isvolunteerarea") val isVolunteerArea: Boolean? = null,
    @SerializedName("isfacilitator") private val facilitatorStatus: Boolean? = null,
    @SerializedName("facilitator") val facilitator: ProgramGroupFacilitator? = null,
    @SerializedName("ticketreference_id") val ticketReferenceId: Int? = null,
    @SerializedName("programtype") val programType: ProgramType? = null,
    @SerializedName("programhybridtypesetting") val programHybridTypeSetting: ProgramHybridTypeSetting? = null,
    @SerializedName("programeligibility") val programEligibility: ProgramEligibility? = null,
    @SerializedName("programcode") val programCode: ProgramCode? = null,
    @SerializedName("programcodes") val programCodes: ArrayList<ProgramCode>? = null,
    @SerializedName("prerequisites") val prerequisites: ArrayList<ProgramPrerequisite>? = null,
    @SerializedName("requirements") val requirements: ArrayList<String>? = null,
    @SerializedName("price") val price: ProgramPrice? = null,
    @SerializedName("programbreakouts") val programBreakouts: ArrayList<ProgramBreakout>? = null,
    @SerializedName("postformquestions") val postFormQuestions: ArrayList<ProgramPostFormQuestion>? = null,
    @SerializedName("programticket") val programTicket: ProgramTicket? = null,
    @SerializedName("programtickets") val programTickets: ArrayList<ProgramTicket> = arrayListOf(),
    @SerializedName("availability") val availability: String? = null,
    @SerializedName("haswaitinglist") val hasWaitingList: Boolean? = null,
    @SerializedName("ismultipleticket") val isMultipleTicket: Boolean? = null,
    @SerializedName("registeredticket") val registeredTicket: RegisteredTicket? = null,
    @SerializedName("targets") val targets: List<String>? = null,
    @SerializedName("type") val type: CourseKind? = null,
    @SerializedName("termsandconditions") val termsAndConditions: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("organizer_id") val organizerId: Int? = null,
    @SerializedName("registrationtype") val registrationType: String? = null,
    @SerializedName("popupmessage") val popupMessage: String? = null,
    @SerializedName("popupcountdown") val popupCountdown: Int? = null,
    @SerializedName("seatingenabled") val seatingEnabled: Boolean? = null,
    @SerializedName("needconfirmation") val needConfirmation: Boolean? = null,
    @SerializedName("hasaddons") val hasAddOns: Boolean? = null,
    @SerializedName("hasextras") val hasExtras: Boolean? = null,
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("hasregistrationform") val hasRegistrationForm: Boolean? = null,
    @SerializedName("ispaymentrequired") val isPaymentRequired: Boolean? = null,
    @SerializedName("program") val program: CourseProgram = CourseProgram(),
    @SerializedName("selectedindex") val selectedIndex: Int? = null,
    @SerializedName("pageindex") val pageIndex: Int? = null,
    @SerializedName("isinterpreter") val isInterpreter: Boolean? = null,
    @SerializedName("isblessing") val isBlessing: Boolean? = null,
    @SerializedName("infolist") val infoList: List<String>? = null,
    @SerializedName("ismarriedrequired") val isMarriedRequired: Boolean? = null,
    @SerializedName("iswaitinglistallowed") val isWaitingListAllowed: Boolean? = null,
    @SerializedName("ischildrenallowed") val isChildrenAllowed: Boolean? = null,
    @SerializedName("isopenforsingles") val isOpenForSingles: Boolean? = null,
    @SerializedName("isopenforcouples") val isOpenForCouples: Boolean? = null,
    @SerializedName("numberofactivities") val numberOfActivities: Int? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("simpleenrollment") val simpleEnrollment: Boolean? = null,
    @SerializedName("hasadditionalservice") val hasAdditionalService: Boolean? = null,
    @SerializedName("hasadditionalitem") val hasAdditionalItem: Boolean? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("isfree") val isFree: Boolean? = null,
    @SerializedName("preformurl") val preFormUrl: String? = null,
    @SerializedName("preformdescription") val preFormDescription: String? = null,
    @SerializedName("requirespreform") val requiresPreForm: Boolean? = null,
    @SerializedName("quota") val quota: Int? = null,
    @SerializedName("requiresapproval") val requiresApproval: Boolean? = null,
    @SerializedName("requiresscreening") val requiresScreening: Boolean? = null,
    @SerializedName("isheadcoursealumni") val isHeadCourseAlumni: Boolean? = null,
    @SerializedName("alumnititle") val alumniTitle: String? = null,
    @SerializedName("isparticipantrequired") val isParticipantRequired: Boolean? = null,
    @SerializedName("orderdate") val orderDate: String? = null,
    @SerializedName("isended") val isEnded: Boolean? = null,
    @SerializedName("locationurl") val locationUrl: String? = null,
    @SerializedName("iscompanionenabled") val isCompanionEnabled: Boolean? = null,
    @SerializedName("openregistration") val openRegistration: Boolean? = null,
    @SerializedName("extendedregistration") val extendedRegistration: Boolean? = null,
    @SerializedName("lateregistration") val lateRegistration: Boolean? = null,
    @SerializedName("registrationdeadline") val registrationDeadline: String? = null,
    @SerializedName("ischildselection") val isChildSelection: Boolean? = null,
    @SerializedName("iscoupleregistration") val isCoupleRegistration: Boolean? = null,
    @SerializedName("ispairregistration") val isPairRegistration: Boolean? = null,
    @SerializedName("isgroupregistration") val isGroupRegistration: Boolean? = null,
    @SerializedName("isteamregistration") val isTeamRegistration: Boolean? = null,
    @SerializedName("datestring") val dateString: String? = null,
    @SerializedName("ticketregistration") val ticketRegistration: Boolean? = null,
    @SerializedName("merchandisetitle") val merchandiseTitle: String? = null,
    @SerializedName("merchandisedescription") val merchandiseDescription: String? = null,
    @SerializedName("mealstitle") val mealsTitle: String? = null,
    @SerializedName("mealsdescription") val mealsDescription: String? = null,
    @SerializedName("ministry_master_id") val ministryMasterId: Int? = null,
    @SerializedName("useshybrid") val usesHybrid: Boolean? = null,
    @SerializedName("supportsindividual") val supportsIndividual: Boolean? = null,
    @SerializedName("supportscouple") val supportsCouple: Boolean? = null,
    @SerializedName("formlink") val formLink: String? = null,
    @SerializedName("directregistration") val directRegistration: Boolean? = null,
    @SerializedName("quickregistration") val quickRegistration: Boolean? = null,
    @SerializedName("quotafulltitle") val quotaFullTitle: String? = null,
    @SerializedName("quotafullmessage") val quotaFullMessage: String? = null,
    @SerializedName("quotafullbutton") val quotaFullButton: String? = null,
    @SerializedName("with_seat") val isWithSeat: Boolean? = null,
    @SerializedName("with_meal") val isWithMeal: Boolean? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("waitinglisttitle") val waitingListTitle: String? = null,
    @SerializedName("waitinglistmessage") val waitingListMessage: String? = null,
    @SerializedName("waitinglistimage") val waitingListImage: String? = null,
    @SerializedName("parentprogram") val parentCourse: Course? = null,
    @SerializedName("cancelable") val cancelable: Boolean? = null,
    @SerializedName("bypasspayment") val bypassPayment: Boolean? = null,
    @SerializedName("iscustomform") private val customFormFlag: Boolean? = null,
    @SerializedName("ismealsrequired") private val mealsRequiredFlag: Boolean? = null,
    @SerializedName("ismerchandiseenabled") private val merchandiseEnabledFlag: Boolean? = null,
    @SerializedName("formtype") val formType: String? = null
) : Parcelable, app.common.ListItem {
    /** The course runs online only (the hybrid setting's flag of the same key); not parcelled. */
    @SerializedName("isonlineonly") var isOnlineOnly: Boolean? = null


    // Each read pairs with the writeValue at the same position in writeToParcel and with the
    // constructor parameter at that position. Inserting, removing or reordering one of the three
    // without the others shifts every later value, so a later cast fails or a value lands in the
    // wrong property. The nullable casts hold because a written null reads back as null. The
    // non-null casts for programTickets and program rely on writeToParcel having written non-null
    // objects.
    constructor(parcel: Parcel) : this(
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Document?,
        parcel.readValue(LOADER) as Document?,
        parcel.readValue(LOADER) as Date?,
        parcel.readValue(LOADER) as Date?,
        parcel.readValue(LOADER) as Date?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as ProgramGroupFacilitator?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as ProgramType?,
        parcel.readValue(LOADER) as ProgramHybridTypeSetting?,
        parcel.readValue(LOADER) as ProgramEligibility?,
        parcel.readValue(LOADER) as ProgramCode?,
        parcel.readValue(LOADER) as ArrayList<ProgramCode>?,
        parcel.readValue(LOADER) as ArrayList<ProgramPrerequisite>?,
        parcel.readValue(LOADER) as ArrayList<String>?,
        parcel.readValue(LOADER) as ProgramPrice?,
        parcel.readValue(LOADER) as ArrayList<ProgramBreakout>?,
        parcel.readValue(LOADER) as ArrayList<ProgramPostFormQuestion>?,
        parcel.readValue(LOADER) as ProgramTicket?,
        parcel.readValue(LOADER) as ArrayList<ProgramTicket>,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as RegisteredTicket?,
        parcel.readValue(LOADER) as List<String>?,
        parcel.readValue(LOADER) as CourseKind?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as CourseProgram,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as List<String>?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Int?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as String?,
        parcel.readValue(LOADER) as Course?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as String?
    )

    /** The course list and detail screens spell these flags without the `is`. */
    val registered: Boolean? get() = isRegistered
    // Each alias here is a getter with no backing field. It always follows the wrapped constructor
    // value and is null whenever that value is.
    val volunteering: Boolean? get() = isVolunteering
    val volunteerArea: Boolean? get() = isVolunteerArea
    // Returns the very list held in programBreakouts, not a copy, so adding or removing a breakout
    // through either name changes both.
    val breakouts: ArrayList<ProgramBreakout>? get() = programBreakouts
    val eligibility: ProgramEligibility? get() = programEligibility
    // The ticket reference id under its shorter name; null when the server sent no
    // ticketreference_id.
    val referenceId: Int? get() = ticketReferenceId
    /** The date line an assignment row shows under the program's name. */
    val schedule: String? get() = dateString
    /** The seat step's selection flag under its short name. */
    val selected: Boolean? get() = isSelected
    /** The names the registration-step router reads: the status text, seat selection, open registration. */
    val statusText: String? get() = status
    /** The user's registration status under the name the participant step reads. */
    val enrollmentStatus: String? get() = registrationStatus
    /** The couples flag and the add-on items flag under the names the child registration reads. */
    val isForCouples: Boolean? get() = supportsCouple
    // hasItems, hasAdditionalItems, isAdditionalPackageEnabled and getAdditionalItems() all read
    // hasAdditionalItem, so one server key answers every one of these names.
    val hasItems: Boolean? get() = hasAdditionalItem
    // Reads isSeatSelection, a separate server key from seatingEnabled, which isSeatingEnabled()
    // reads; the two can disagree.
    val isSeatSelectable: Boolean? get() = isSeatSelection
    val isOpenRegistration: Boolean? get() = openRegistration
    /** The id the seating screen puts in a seat participant's programId slot: the ministry master's. */
    val programId: Int? get() = ministryMasterId
    /** The event detail's routing spells these flags its own way. */
    val needsConfirmation: Boolean? get() = needConfirmation
    // hasAddOnServices and isAddOnEnabled both read hasAddOns. hasExtraTickets below reads
    // hasExtras and does not look at programTickets or isMultipleTicket.
    val hasAddOnServices: Boolean? get() = hasAddOns
    val hasExtraTickets: Boolean? get() = hasExtras
    // hasAdditionalServices, isServiceEnabled, isAdditionalServiceEnabled, hasAdditionalForm and
    // getAdditionalServices() all read hasAdditionalService, so these names always give the same
    // answer.
    val hasAdditionalServices: Boolean? get() = hasAdditionalService
    val hasAdditionalItems: Boolean? get() = hasAdditionalItem
    val isServiceEnabled: Boolean? get() = hasAdditionalService
    val isAddOnEnabled: Boolean? get() = hasAddOns
    val isAdditionalServiceEnabled: Boolean? get() = hasAdditionalService
    val isAdditionalPackageEnabled: Boolean? get() = hasAdditionalItem

    // The only way outside code reads the private facilitatorStatus (key isfacilitator). It
    // returns null when the key was absent, and the value survives parcelling because
    // writeToParcel writes it.
    fun isFacilitator(): Boolean? = facilitatorStatus

    /** Whether the program's type runs on site and online at once (the registration routing's hybrid flag). */
    val isHybrid: Boolean? get() = programType?.isHybrid

    /** The class list's row kind: the loading footer row is Course(-2, -1), so the kind is the course id. */
    val itemType: Int? get() = courseId

    /** Whether the program's sessions are scheduled (not parcelled). */
    @SerializedName("isscheduled") var isScheduled: Boolean? = null

    /** The names the registration confirmation reads: family program, paid (not free), the forms before payment, the waiting-list dialog's text and button. */
    val isFamilyRegistration: Boolean? get() = isFamilyProgram
    // Reads isPaymentRequired directly, not the negation of isFree. The two are independent server
    // keys, so a course can report both or neither.
    val isPaid: Boolean? get() = isPaymentRequired
    val hasQuestionForm: Boolean? get() = hasRegistrationForm
    val hasAdditionalForm: Boolean? get() = hasAdditionalService
    // Both waiting-list getters pass through a server string unchanged and are null when the
    // server left it out.
    val waitingListDescription: String? get() = waitingListMessage
    val waitingListButtonLabel: String? get() = quotaFullButton

    /** The event popup's countdown, in seconds. */
    val durationSeconds: Int? get() = popupCountdown

    /** The place shown in the scan screen's waiting-list offer. */
    val venue: String? get() = location

    /** A past class of the facilitator list, and the program group its facilitator leads (not parcelled). */
    @SerializedName("ishistory") var isHistory: Boolean? = null
    // A second facilitator slot, filled from the programgroupfacilitator key. Unlike the
    // facilitator constructor property it is not written to the parcel, so it is null after a
    // round trip.
    @SerializedName("programgroupfacilitator") var programGroupFacilitator: ProgramGroupFacilitator? = null
    /** Whether registering needs the user's confirmation step (the key the hybrid setting has; not parcelled). */
    @SerializedName("userconfirmation") var userConfirmation: Boolean? = null

    /** The baptism text a scanned course's row bullets (not parcelled). */
    @SerializedName("baptism") var baptismText: String? = null
    // A call-form read of baptismText; null until the JSON or a caller sets it.
    fun baptism(): String? = baptismText

    /** The registration's PIN step routing (not parcelled): its participants, passenger need and the ids the rejected/waiting-list dialog sends. */
    @SerializedName("participants") var participantList: ArrayList<User>? = null
    // These vars are public and mutable, so they can be set after parsing, but they live only in
    // this instance and are lost on parcelling or copy().
    @SerializedName("ispassengerrequired") var passengerRequired: Boolean? = null
    @SerializedName("person_id") var registrationPersonId: Int? = null
    @SerializedName("registrant_id") var registrationRegistrantId: Int? = null

    /** An individual registration: the user registers themself. */
    fun isSelfRegistration(): Boolean? = supportsIndividual
    // Returns the list itself, not a copy, so changes made through the result change
    // participantList.
    fun getParticipants(): ArrayList<User>? = participantList
    fun isPassengerRequired(): Boolean? = passengerRequired
    fun getPersonId(): Int? = registrationPersonId
    fun getRegistrantId(): Int? = registrationRegistrantId

    /** The registration kinds the shared event handlers ask in call form. */
    fun isApprovalRequired(): Boolean? = requiresApproval
    // Reads isFamilyProgram, the same value isFamilyRegistration gives.
    fun getFamilyRegistration(): Boolean? = isFamilyProgram
    fun getChildRegistration(): Boolean? = isChildProgram
    fun getCoupleRegistration(): Boolean? = isCoupleRegistration
    fun getPartnerRegistration(): Boolean? = isPairRegistration
    fun getGroupRegistration(): Boolean? = isGroupRegistration
    // Multiple registration is answered by the isMultipleTicket key.
    fun getMultipleRegistration(): Boolean? = isMultipleTicket
    fun getAdditionalServices(): Boolean? = hasAdditionalService
    fun getAdditionalItems(): Boolean? = hasAdditionalItem
    // Returns the summary text unchanged; null when the server sent none.
    fun getSummaryNote(): String? = summary

    /**
     * The registration flags the course detail's pre-form step asks in call form: the same choice
     * the event detail makes (children, child selection, couple or pair) over the same flags.
     */
    fun isCouple(): Boolean? = isChildProgram
    fun isTicketed(): Boolean? = isChildSelection
    fun isChildAllowed(): Boolean? = isCoupleRegistration
    // Reads seatingEnabled, not isSeatSelection, which isSeatSelectable reads.
    fun isSeatingEnabled(): Boolean? = seatingEnabled
    // Reads the needConfirmation constructor value, the same as needsConfirmation. It does not
    // read the userConfirmation var declared above.
    fun isUserConfirmationRequired(): Boolean? = needConfirmation
    fun isCustomForm(): Boolean? = isPairRegistration
    // The private mealsRequiredFlag and merchandiseEnabledFlag are readable only through these two
    // calls. Both are parcelled, so they survive a round trip.
    fun isMealsRequired(): Boolean? = mealsRequiredFlag
    fun isMerchandiseEnabled(): Boolean? = merchandiseEnabledFlag

    /** The course's code as the pre-form step reads it. */
    fun getCourseCode(): String? = code

    /** The event a program page opens (the events pager's click): an event program's own id. */
    val eventId: Int? get() = id

    /** Only a program of type "course" is a course; events and the rest are not. */
    fun isCourse(): Boolean = courseType.equals("course", ignoreCase = true)

    // Only an explicit true counts; a null or false requiresPreForm gives false.
    fun requiresPreform(): Boolean = requiresPreForm == true

    /** The id of the registration form's container, the same for the same course. */
    fun generateFormId(): Int = ("registration_form_" + id).hashCode() and 0x00ffffff

    /** The ticket the user holds for this program and the approvals it waits on. */
    @Parcelize
    data class RegisteredTicket(
        @SerializedName("status") val status: String? = null,
        @SerializedName("approvals") val approvals: List<Approval>? = null
    ) : Parcelable

    // One approval that the held ticket waits on: the approving member and role, who approved and
    // when, and its status. Parcelize also writes the nested Role, ApprovalMember and Person.
    @Parcelize
    data class Approval(
        @SerializedName("member_id") val memberId: Int? = null,
        @SerializedName("role") val role: Role? = null,
        @SerializedName("member") val member: ApprovalMember? = null,
        @SerializedName("approver") val approver: Person? = null,
        @SerializedName("approvedat") val approvedAt: Date? = null,
        @SerializedName("status") val status: String? = null
    ) : Parcelable

    // A role carries only its name.
    @Parcelize
    data class Role(@SerializedName("name") val name: String? = null) : Parcelable

    // The approving member as its role plus the user behind it, both optional.
    @Parcelize
    data class ApprovalMember(
        @SerializedName("role") val role: Role? = null,
        @SerializedName("user") val user: Person? = null
    ) : Parcelable

    // A person reduced to the full name that the approval rows show.
    @Parcelize
    data class Person(@SerializedName("fullname") val fullName: String? = null) : Parcelable

    /** The program's kind: its name and whether it runs on site and online at once. */
    @Parcelize
    data class CourseKind(
        @SerializedName("name") val name: String? = null,
        @SerializedName("ishybrid") val isHybrid: Boolean? = null
    ) : Parcelable

    // Wraps only the program id. A Course built without a program argument holds CourseProgram(),
    // whose id is null, so callers read program.id without a null check on program.
    @Parcelize
    data class CourseProgram(@SerializedName("id") val id: Int? = null) : Parcelable

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // flags is not used. The values are written in constructor order, including the private flags,
    // so every constructor property survives a round trip.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(courseId)
        dest.writeValue(title)
        dest.writeValue(name)
        dest.writeValue(description)
        dest.writeValue(status)
        dest.writeValue(statusDescription)
        dest.writeValue(courseType)
        dest.writeValue(registrationStatus)
        dest.writeValue(location)
        dest.writeValue(image)
        dest.writeValue(document)
        // A Date is not Parcelable, so writeValue sends it as a Serializable, and readValue
        // rebuilds it with the same loader.
        dest.writeValue(date)
        dest.writeValue(startDate)
        dest.writeValue(endDate)
        dest.writeValue(minMonths)
        dest.writeValue(maxMonths)
        dest.writeValue(minimumAttendance)
        dest.writeValue(requiresAdminApproval)
        dest.writeValue(requiresLeaderApproval)
        dest.writeValue(canEnroll)
        dest.writeValue(isOnline)
        dest.writeValue(isOffline)
        dest.writeValue(isHybridAllowed)
        dest.writeValue(isChildProgram)
        dest.writeValue(isFamilyProgram)
        dest.writeValue(isSeatRequired)
        dest.writeValue(isSeatSelection)
        dest.writeValue(isCheckoutRequired)
        dest.writeValue(isRegistered)
        dest.writeValue(isVolunteering)
        dest.writeValue(isVolunteerArea)
        // The private facilitator flag is written at its constructor position like any other
        // value; isFacilitator() reads it back.
        dest.writeValue(facilitatorStatus)
        dest.writeValue(facilitator)
        dest.writeValue(ticketReferenceId)
        dest.writeValue(programType)
        dest.writeValue(programHybridTypeSetting)
        dest.writeValue(programEligibility)
        dest.writeValue(programCode)
        // Lists are written element by element, each element with its own type tag, and readValue
        // returns them as an ArrayList, which the constructor's casts expect.
        dest.writeValue(programCodes)
        dest.writeValue(prerequisites)
        dest.writeValue(requirements)
        dest.writeValue(price)
        dest.writeValue(programBreakouts)
        dest.writeValue(postFormQuestions)
        dest.writeValue(programTicket)
        // Never null in this class, so the non-null cast in the Parcel constructor finds a list
        // here.
        dest.writeValue(programTickets)
        dest.writeValue(availability)
        dest.writeValue(hasWaitingList)
        dest.writeValue(isMultipleTicket)
        dest.writeValue(registeredTicket)
        dest.writeValue(targets)
        dest.writeValue(type)
        dest.writeValue(termsAndConditions)
        dest.writeValue(summary)
        dest.writeValue(organizerId)
        dest.writeValue(registrationType)
        dest.writeValue(popupMessage)
        dest.writeValue(popupCountdown)
        dest.writeValue(seatingEnabled)
        dest.writeValue(needConfirmation)
        dest.writeValue(hasAddOns)
        dest.writeValue(hasExtras)
        dest.writeValue(contentId)
        dest.writeValue(hasRegistrationForm)
        dest.writeValue(isPaymentRequired)
        // Written as the Parcelize-made CourseProgram; the constructor reads it back with a
        // non-null cast.
        dest.writeValue(program)
        dest.writeValue(selectedIndex)
        dest.writeValue(pageIndex)
        dest.writeValue(isInterpreter)
        dest.writeValue(isBlessing)
        dest.writeValue(infoList)
        dest.writeValue(isMarriedRequired)
        dest.writeValue(isWaitingListAllowed)
        dest.writeValue(isChildrenAllowed)
        dest.writeValue(isOpenForSingles)
        dest.writeValue(isOpenForCouples)
        dest.writeValue(numberOfActivities)
        dest.writeValue(note)
        dest.writeValue(simpleEnrollment)
        dest.writeValue(hasAdditionalService)
        dest.writeValue(hasAdditionalItem)
        dest.writeValue(code)
        dest.writeValue(isFree)
        dest.writeValue(preFormUrl)
        dest.writeValue(preFormDescription)
        dest.writeValue(requiresPreForm)
        dest.writeValue(quota)
        dest.writeValue(requiresApproval)
        dest.writeValue(requiresScreening)
        dest.writeValue(isHeadCourseAlumni)
        dest.writeValue(alumniTitle)
        dest.writeValue(isParticipantRequired)
        dest.writeValue(orderDate)
        dest.writeValue(isEnded)
        dest.writeValue(locationUrl)
        dest.writeValue(isCompanionEnabled)
        dest.writeValue(openRegistration)
        dest.writeValue(extendedRegistration)
        dest.writeValue(lateRegistration)
        dest.writeValue(registrationDeadline)
        dest.writeValue(isChildSelection)
        dest.writeValue(isCoupleRegistration)
        dest.writeValue(isPairRegistration)
        dest.writeValue(isGroupRegistration)
        dest.writeValue(isTeamRegistration)
        dest.writeValue(dateString)
        dest.writeValue(ticketRegistration)
        dest.writeValue(merchandiseTitle)
        dest.writeValue(merchandiseDescription)
        dest.writeValue(mealsTitle)
        dest.writeValue(mealsDescription)
        dest.writeValue(ministryMasterId)
        dest.writeValue(usesHybrid)
        dest.writeValue(supportsIndividual)
        dest.writeValue(supportsCouple)
        dest.writeValue(formLink)
        dest.writeValue(directRegistration)
        dest.writeValue(quickRegistration)
        dest.writeValue(quotaFullTitle)
        dest.writeValue(quotaFullMessage)
        dest.writeValue(quotaFullButton)
        dest.writeValue(isWithSeat)
        dest.writeValue(isWithMeal)
        dest.writeValue(isSelected)
        dest.writeValue(waitingListTitle)
        dest.writeValue(waitingListMessage)
        dest.writeValue(waitingListImage)
        // A parent course is written through its own writeToParcel, which in turn writes its
        // parent, so the whole chain of parents is parcelled. Reading resolves Course through
        // LOADER and CREATOR.
        dest.writeValue(parentCourse)
        dest.writeValue(cancelable)
        dest.writeValue(bypassPayment)
        dest.writeValue(customFormFlag)
        dest.writeValue(mealsRequiredFlag)
        dest.writeValue(merchandiseEnabledFlag)
        // The last value in the layout. A new constructor property must be added at the same
        // position here, in the Parcel constructor's reads and in the constructor itself.
        dest.writeValue(formType)
    }

    // A companion named CREATOR compiles to the static CREATOR field that the framework finds by
    // reflection when it reads a Course, including a nested parentCourse.
    companion object CREATOR : Parcelable.Creator<Course> {
        /**
         * The loader handed to every readValue, so that app classes such as ProgramType, the
         * Parcelize nested types and Course itself can be found while reading.
         */
        private val LOADER = Course::class.java.classLoader

        /**
         * All the reading happens in the Parcel constructor; this only hands the parcel over.
         */
        override fun createFromParcel(parcel: Parcel): Course = Course(parcel)

        /**
         * Returns an array of the requested size with every slot null; the framework fills it.
         */
        override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
    }
}
