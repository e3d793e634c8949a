/*
 * Holds one program ticket as Gson fills it from JSON. Besides the ticket's own fields it carries
 * the nested program, users, order and type, plus lists of attendances, documents, approvals,
 * payments, breakouts, merchandise, meals and pick-ups. The ticket can be flattened into an
 * Android Parcel: writeToParcel emits each property in declaration order through the private
 * helpers at the end of the file, and the private Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The Parcel carries no field names, so writer and reader must
 * change together; one slip shifts every later read. equals, hashCode and toString cover the fifty
 * constructor properties but not the two body properties, which are still parceled.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.common.ListItem
import app.model.Document
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName
import java.util.Date

class ProgramTicket(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("program_id")
    val programId: Int? = null,
    @field:SerializedName("userfamily_id")
    val userFamilyId: Int? = null,
    @field:SerializedName("username")
    val userName: String? = null,
    @field:SerializedName("userphone")
    val userPhone: String? = null,
    @field:SerializedName("usergender")
    val userGender: String? = null,
    @field:SerializedName("useremail")
    val userEmail: String? = null,
    @field:SerializedName("ischurchsupplement")
    val isChurchSupplement: Int? = null,
    @field:SerializedName("price")
    val price: Int? = null,
    @field:SerializedName("quantity")
    val quantity: Int? = null,
    @field:SerializedName("numbersession")
    val numberSession: Int? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("previousstatus")
    val previousStatus: String? = null,
    @field:SerializedName("statuspass")
    val statusPass: String? = null,
    @field:SerializedName("statuspayment")
    val statusPayment: String? = null,
    @field:SerializedName("statusapproval")
    val statusApproval: Boolean? = null,
    @field:SerializedName("bookingcode")
    val bookingCode: String? = null,
    @field:SerializedName("iscancelledsoon")
    val isCancelledSoon: Boolean? = null,
    @field:SerializedName("autocancelstatus")
    val autoCancelStatus: String? = null,
    @field:SerializedName("canceled_at")
    val canceledAt: Date? = null,
    @field:SerializedName("cancelled_by")
    val cancelledBy: String? = null,
    @field:SerializedName("canceller")
    val canceller: SmallGroupUser? = null,
    @field:SerializedName("isautocancelled")
    val isAutoCancelled: Boolean? = null,
    @field:SerializedName("token")
    val token: String? = null,
    @field:SerializedName("program")
    val program: Course? = null,
    @field:SerializedName("created_at")
    val createdAt: Date? = null,
    @field:SerializedName("updated_at")
    val updatedAt: Date? = null,
    @field:SerializedName("view_type")
    val viewType: String? = null,
    @field:SerializedName("ticketcolor")
    val ticketColor: String? = null,
    @field:SerializedName("iscompanion")
    val isCompanion: Boolean? = null,
    @field:SerializedName("iscompanionview")
    val isCompanionView: Boolean? = null,
    @field:SerializedName("user")
    val user: SmallGroupUser? = null,
    @field:SerializedName("facilitatoruser")
    val facilitatorUser: SmallGroupUser? = null,
    @field:SerializedName("facilitatoruser2")
    val facilitatorUser2: SmallGroupUser? = null,
    @field:SerializedName("program_started_at")
    val startedAt: Date? = null,
    @field:SerializedName("program_completed_at")
    val completedAt: Date? = null,
    @field:SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild? = null,
    @field:SerializedName("progress_percentage")
    val progressPercentage: Int? = null,
    @field:SerializedName("document")
    val document: Document? = null,
    @field:SerializedName("programhybridtype")
    val programHybridType: ProgramHybridType? = null,
    @field:SerializedName("programticketorder")
    val programTicketOrder: ProgramTicketOrder? = null,
    @field:SerializedName("programtickettype")
    val programTicketType: ProgramTicketType? = null,
    @field:SerializedName("programticketattendances")
    val programTicketAttendances: ArrayList<ProgramTicketAttendance>? = null,
    @field:SerializedName("programticketdocuments")
    val programTicketDocuments: ArrayList<ProgramTicketDocument>? = null,
    @field:SerializedName("programticketapprovals")
    val programTicketApprovals: ArrayList<ProgramTicketRegisteredApproval>? = null,
    @field:SerializedName("paymentdetails")
    val paymentDetails: ArrayList<ProgramPaymentDetails>? = null,
    @field:SerializedName("programbreakouts")
    val programBreakouts: ArrayList<ProgramBreakout>? = null,
    @field:SerializedName("programticketmerchandisevariants")
    val programTicketMerchandiseVariants: ArrayList<ProgramTicketMerchandiseVariant>? = null,
    @field:SerializedName("programticketmeals")
    val programTicketMeals: ArrayList<ProgramTicketMeal>? = null,
    @field:SerializedName("programticketpickups")
    val programTicketPickUps: ArrayList<ProgramTicketPickUp>? = null
) :
    Parcelable, ListItem {

    /** Set when the ticket card hides its action buttons (location, document, merchandise...). */
    @field:SerializedName("isactionshidden")
    var isActionsHidden: Boolean? = null

    /** The ticket's slug. */
    @field:SerializedName("code")
    var code: String? = null

    // Rebuilds a ticket from a Parcel written by writeToParcel. Arguments are evaluated left to
    // right, so argument position is read order, and it must match the writer's line order
    // exactly. Nullable Int, Boolean and nested objects begin with a presence int where 0 means
    // null. Strings use readString, which handles null itself. Dates go through readSerializable,
    // which returns null when null was written, so they carry no flag of their own.
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                // A flag of 0 means the writer saw null and wrote nothing more, so no value int
                // may be read here. Any other flag means one more int follows. For id = 42 the
                // Parcel holds 1, 42 and this yields 42.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // isChurchSupplement is declared as an Int, not a Boolean, so its value int is
                // passed through as is rather than compared with zero.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // statusApproval is the first Boolean: after the flag, the value int becomes true
                // when non-zero. The writer sends 1 for true and 0 for false, so 1, 0 reads back
                // as false while a lone 0 reads back as null.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readString(),
            parcel.readInt().let {
                // isCancelledSoon uses the same flag-then-Boolean layout, and sits between the
                // bookingCode and autoCancelStatus strings exactly as the writer places it.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readInt().let {
                // canceller is rebuilt in place by SmallGroupUser.CREATOR reading straight from
                // this Parcel. No class name was written, so the object must have been written as
                // exactly that type. Its creator must also consume precisely the bytes its
                // writeToParcel produced, or every later field is misread.
                if (it == 0) {
                    null
                } else {
                    SmallGroupUser.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readString(),
            parcel.readInt().let {
                // program follows the same pattern with Course.CREATOR; the Course bytes sit
                // inline between token and the two Date values.
                if (it == 0) {
                    null
                } else {
                    Course.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // isCompanion and isCompanionView are two Booleans in a row, each with its own
                // flag, so the Parcel holds up to four ints here.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readInt().let {
                // Three SmallGroupUser blocks follow in a row, for user, facilitatorUser and
                // facilitatorUser2. Because all three share one type, swapping two writer lines
                // would silently swap the people rather than cause any failure.
                if (it == 0) {
                    null
                } else {
                    SmallGroupUser.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    SmallGroupUser.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    SmallGroupUser.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt().let {
                // userFamilyChild is read inline by UserFamilyChild.CREATOR, right after the
                // startedAt and completedAt dates.
                if (it == 0) {
                    null
                } else {
                    UserFamilyChild.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                // progressPercentage is an Int with the usual flag, so 0 percent arrives as 1, 0
                // and stays distinct from a missing value, which arrives as a lone 0.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                // Document here is the imported app.model type, and its creator has to match the
                // writer's document line.
                if (it == 0) {
                    null
                } else {
                    Document.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    ProgramHybridType.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                // The order and the ticket type come back to back, each read by its own CREATOR in
                // the same sequence the writer uses.
                if (it == 0) {
                    null
                } else {
                    ProgramTicketOrder.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    ProgramTicketType.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                // Each list arrives as a presence flag, then a count, then that many elements
                // built by the element type's CREATOR. An empty list arrives as 1, 0 and comes
                // back as an empty ArrayList, not null. For two attendances the Parcel holds 1, 2
                // and then both attendance blocks.
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        // The list is created with capacity equal to the written count, and the
                        // loop runs exactly that many times. A count that disagrees with the
                        // elements that follow would misalign everything after it.
                        val arrayList = ArrayList<ProgramTicketAttendance>(size)
                        repeat(size) { arrayList.add(ProgramTicketAttendance.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramTicketDocument>(size)
                        repeat(size) { arrayList.add(ProgramTicketDocument.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                // Approvals use the same flag, count and elements layout, with
                // ProgramTicketRegisteredApproval as the element type on both the reading and the
                // writing side.
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramTicketRegisteredApproval>(size)
                        repeat(size) { arrayList.add(ProgramTicketRegisteredApproval.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramPaymentDetails>(size)
                        repeat(size) { arrayList.add(ProgramPaymentDetails.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramBreakout>(size)
                        repeat(size) { arrayList.add(ProgramBreakout.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramTicketMerchandiseVariant>(size)
                        repeat(size) { arrayList.add(ProgramTicketMerchandiseVariant.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramTicketMeal>(size)
                        repeat(size) { arrayList.add(ProgramTicketMeal.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            },
            parcel.readInt().let {
                // The pick-up list is the last constructor argument; once it is read, the Parcel
                // position rests on the two body properties.
                when (it) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val arrayList = ArrayList<ProgramTicketPickUp>(size)
                        repeat(size) { arrayList.add(ProgramTicketPickUp.CREATOR.createFromParcel(parcel)) }
                        arrayList
                    }
                }
            }
    ) {
        // This body runs only after the primary constructor has consumed all fifty values, which
        // matches the writer putting isActionsHidden and code last. Adding a constructor property
        // without also adding it to the writer before these two would make this block read the
        // wrong bytes.
        isActionsHidden = parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        }
        // code is a plain nullable String, so readString restores null or text without a separate
        // flag.
        code = parcel.readString()
    }

    // Lists the fifty constructor properties in declaration order, showing nested objects and
    // lists through their own toString. isActionsHidden and code are left out, so two tickets that
    // print alike may still differ in those.
    override fun toString(): String {
        return "ProgramTicket(id=$id, programId=$programId, userFamilyId=$userFamilyId, userName=$userName, userPhone=$userPhone, userGender=$userGender, userEmail=$userEmail, isChurchSupplement=$isChurchSupplement, price=$price, quantity=$quantity, numberSession=$numberSession, status=$status, previousStatus=$previousStatus, statusPass=$statusPass, statusPayment=$statusPayment, statusApproval=$statusApproval, bookingCode=$bookingCode, isCancelledSoon=$isCancelledSoon, autoCancelStatus=$autoCancelStatus, canceledAt=$canceledAt, cancelledBy=$cancelledBy, canceller=$canceller, isAutoCancelled=$isAutoCancelled, token=$token, program=$program, createdAt=$createdAt, updatedAt=$updatedAt, viewType=$viewType, ticketColor=$ticketColor, isCompanion=$isCompanion, isCompanionView=$isCompanionView, user=$user, facilitatorUser=$facilitatorUser, facilitatorUser2=$facilitatorUser2, startedAt=$startedAt, completedAt=$completedAt, userFamilyChild=$userFamilyChild, progressPercentage=$progressPercentage, document=$document, programHybridType=$programHybridType, programTicketOrder=$programTicketOrder, programTicketType=$programTicketType, programTicketAttendances=$programTicketAttendances, programTicketDocuments=$programTicketDocuments, programTicketApprovals=$programTicketApprovals, paymentDetails=$paymentDetails, programBreakouts=$programBreakouts, programTicketMerchandiseVariants=$programTicketMerchandiseVariants, programTicketMeals=$programTicketMeals, programTicketPickUps=$programTicketPickUps)"
    }

    // Writes every property in the order the Parcel constructor reads it. Each takeAsParcelable
    // call resolves by the property's static type to the matching Int, Boolean or Parcelable
    // overload below, so a property's declared type picks its encoding. Changing price from Int?
    // to String?, say, means switching both this call and the reader to the String form. flags is
    // handed unchanged to nested writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Inside apply, parcel still names the parameter and is passed to the helpers
            // explicitly; writeString and writeSerializable run on the same Parcel through the
            // apply receiver.
            id.takeAsParcelable(parcel)
            programId.takeAsParcelable(parcel)
            userFamilyId.takeAsParcelable(parcel)
            writeString(userName)
            writeString(userPhone)
            writeString(userGender)
            writeString(userEmail)
            isChurchSupplement.takeAsParcelable(parcel)
            price.takeAsParcelable(parcel)
            quantity.takeAsParcelable(parcel)
            numberSession.takeAsParcelable(parcel)
            writeString(status)
            writeString(previousStatus)
            writeString(statusPass)
            writeString(statusPayment)
            statusApproval.takeAsParcelable(parcel)
            writeString(bookingCode)
            isCancelledSoon.takeAsParcelable(parcel)
            writeString(autoCancelStatus)
            // Dates are written with writeSerializable, which records null itself, so no separate
            // flag precedes them. The reader mirrors this with readSerializable cast to Date?.
            writeSerializable(canceledAt)
            writeString(cancelledBy)
            // Nested objects are flattened inline through their own writeToParcel rather than
            // writeParcelable, so no class name is written and the reader must call the declared
            // type's CREATOR.
            canceller.takeAsParcelable(parcel, flags)
            isAutoCancelled.takeAsParcelable(parcel)
            writeString(token)
            program.takeAsParcelable(parcel, flags)
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
            writeString(viewType)
            writeString(ticketColor)
            isCompanion.takeAsParcelable(parcel)
            isCompanionView.takeAsParcelable(parcel)
            user.takeAsParcelable(parcel, flags)
            facilitatorUser.takeAsParcelable(parcel, flags)
            facilitatorUser2.takeAsParcelable(parcel, flags)
            writeSerializable(startedAt)
            writeSerializable(completedAt)
            userFamilyChild.takeAsParcelable(parcel, flags)
            progressPercentage.takeAsParcelable(parcel)
            document.takeAsParcelable(parcel, flags)
            programHybridType.takeAsParcelable(parcel, flags)
            programTicketOrder.takeAsParcelable(parcel, flags)
            programTicketType.takeAsParcelable(parcel, flags)
            // Each list goes out as a flag, a count, then its elements. An ArrayList of a
            // Parcelable type fits the List<Parcelable>? receiver because Kotlin's read-only List
            // is covariant.
            programTicketAttendances.writeAsParcelable(parcel, flags)
            programTicketDocuments.writeAsParcelable(parcel, flags)
            programTicketApprovals.writeAsParcelable(parcel, flags)
            paymentDetails.writeAsParcelable(parcel, flags)
            programBreakouts.writeAsParcelable(parcel, flags)
            programTicketMerchandiseVariants.writeAsParcelable(parcel, flags)
            programTicketMeals.writeAsParcelable(parcel, flags)
            programTicketPickUps.writeAsParcelable(parcel, flags)
            // The two body properties go last, after every constructor property, to match the
            // reader's body block.
            isActionsHidden.takeAsParcelable(parcel)
            writeString(code)
        }
    }

    // Returns 0, declaring no file descriptors in the flattened ticket; the nested objects' own
    // describeContents values are not combined in.
    override fun describeContents(): Int {
        return 0
    }

    // Two tickets are equal when every constructor property matches by that property's own equals.
    // Lists compare element by element in order, and null equals only null. isActionsHidden and
    // code are not checked, so tickets that differ only there are equal. The class is not open, so
    // the is check admits only ProgramTicket itself.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ProgramTicket) {
            // Each check returns at the first differing property, so the order of checks changes
            // only how soon a mismatch is found, not the result.
            if (id != other.id) return false
            if (programId != other.programId) return false
            if (userFamilyId != other.userFamilyId) return false
            if (userName != other.userName) return false
            if (userPhone != other.userPhone) return false
            if (userGender != other.userGender) return false
            if (userEmail != other.userEmail) return false
            if (isChurchSupplement != other.isChurchSupplement) return false
            if (price != other.price) return false
            if (quantity != other.quantity) return false
            if (numberSession != other.numberSession) return false
            if (status != other.status) return false
            if (previousStatus != other.previousStatus) return false
            if (statusPass != other.statusPass) return false
            if (statusPayment != other.statusPayment) return false
            if (statusApproval != other.statusApproval) return false
            if (bookingCode != other.bookingCode) return false
            if (isCancelledSoon != other.isCancelledSoon) return false
            if (autoCancelStatus != other.autoCancelStatus) return false
            if (canceledAt != other.canceledAt) return false
            if (cancelledBy != other.cancelledBy) return false
            if (canceller != other.canceller) return false
            if (isAutoCancelled != other.isAutoCancelled) return false
            if (token != other.token) return false
            if (program != other.program) return false
            if (createdAt != other.createdAt) return false
            if (updatedAt != other.updatedAt) return false
            if (viewType != other.viewType) return false
            if (ticketColor != other.ticketColor) return false
            if (isCompanion != other.isCompanion) return false
            if (isCompanionView != other.isCompanionView) return false
            if (user != other.user) return false
            if (facilitatorUser != other.facilitatorUser) return false
            if (facilitatorUser2 != other.facilitatorUser2) return false
            if (startedAt != other.startedAt) return false
            if (completedAt != other.completedAt) return false
            if (userFamilyChild != other.userFamilyChild) return false
            if (progressPercentage != other.progressPercentage) return false
            if (document != other.document) return false
            if (programHybridType != other.programHybridType) return false
            if (programTicketOrder != other.programTicketOrder) return false
            if (programTicketType != other.programTicketType) return false
            if (programTicketAttendances != other.programTicketAttendances) return false
            if (programTicketDocuments != other.programTicketDocuments) return false
            if (programTicketApprovals != other.programTicketApprovals) return false
            if (paymentDetails != other.paymentDetails) return false
            if (programBreakouts != other.programBreakouts) return false
            if (programTicketMerchandiseVariants != other.programTicketMerchandiseVariants) return false
            if (programTicketMeals != other.programTicketMeals) return false
            if (programTicketPickUps != other.programTicketPickUps) return false
            return true
        }
        return false
    }

    // Folds the same fifty properties that equals checks, in the same order, as result = 31 *
    // result + hash, with 0 for null. As long as the nested types keep equals and hashCode
    // consistent, equal tickets hash alike. With id = 1 and programId = 2 the first steps give 1,
    // then 31 * 1 + 2 = 33. Int arithmetic wraps on overflow, which a hash tolerates.
    // isActionsHidden and code are left out to stay in step with equals.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (programId?.hashCode() ?: 0)
        result = 31 * result + (userFamilyId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userPhone?.hashCode() ?: 0)
        result = 31 * result + (userGender?.hashCode() ?: 0)
        result = 31 * result + (userEmail?.hashCode() ?: 0)
        result = 31 * result + (isChurchSupplement?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (numberSession?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (previousStatus?.hashCode() ?: 0)
        result = 31 * result + (statusPass?.hashCode() ?: 0)
        result = 31 * result + (statusPayment?.hashCode() ?: 0)
        result = 31 * result + (statusApproval?.hashCode() ?: 0)
        result = 31 * result + (bookingCode?.hashCode() ?: 0)
        result = 31 * result + (isCancelledSoon?.hashCode() ?: 0)
        result = 31 * result + (autoCancelStatus?.hashCode() ?: 0)
        result = 31 * result + (canceledAt?.hashCode() ?: 0)
        result = 31 * result + (cancelledBy?.hashCode() ?: 0)
        result = 31 * result + (canceller?.hashCode() ?: 0)
        result = 31 * result + (isAutoCancelled?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (ticketColor?.hashCode() ?: 0)
        result = 31 * result + (isCompanion?.hashCode() ?: 0)
        result = 31 * result + (isCompanionView?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (facilitatorUser?.hashCode() ?: 0)
        result = 31 * result + (facilitatorUser2?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + (userFamilyChild?.hashCode() ?: 0)
        result = 31 * result + (progressPercentage?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (programHybridType?.hashCode() ?: 0)
        result = 31 * result + (programTicketOrder?.hashCode() ?: 0)
        result = 31 * result + (programTicketType?.hashCode() ?: 0)
        result = 31 * result + (programTicketAttendances?.hashCode() ?: 0)
        result = 31 * result + (programTicketDocuments?.hashCode() ?: 0)
        result = 31 * result + (programTicketApprovals?.hashCode() ?: 0)
        result = 31 * result + (paymentDetails?.hashCode() ?: 0)
        result = 31 * result + (programBreakouts?.hashCode() ?: 0)
        result = 31 * result + (programTicketMerchandiseVariants?.hashCode() ?: 0)
        result = 31 * result + (programTicketMeals?.hashCode() ?: 0)
        result = 31 * result + (programTicketPickUps?.hashCode() ?: 0)
        return result
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up when unparceling a ProgramTicket. createFromParcel delegates to the private
    // constructor, which is the only way that constructor is reached.
    companion object CREATOR : Parcelable.Creator<ProgramTicket> {
        override fun createFromParcel(parcel: Parcel): ProgramTicket {
            return ProgramTicket(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to fill with
         * tickets.
         */
        override fun newArray(size: Int): Array<ProgramTicket?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
private fun Int?.takeAsParcelable(parcel: Parcel) {
    // For price = 150 this writes 1 then 150; for null it writes only 0, which is why the reader
    // must not consume a value int after a zero flag.
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        parcel.writeInt(this)
    }
}

/**
 * Booleans follow the same flag layout, with the value stored as 1 for true and 0 for false: true
 * gives 1, 1; false gives 1, 0; null gives a lone 0.
 */
private fun Boolean?.takeAsParcelable(parcel: Parcel) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        parcel.writeInt(if (this) 1 else 0)
    }
}

/**
 * Handles every nested object type. The call to writeToParcel dispatches on the runtime class, but
 * the reader picks a CREATOR by the declared property type, so a round trip needs the runtime
 * class to be that declared type.
 */
private fun Parcelable?.takeAsParcelable(parcel: Parcel, flags: Int) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        this.writeToParcel(parcel, flags)
    }
}

// Lists are written as a presence flag, then the size, then each element.
private fun List<Parcelable>?.writeAsParcelable(parcel: Parcel, flags: Int) {
    // A null list writes just 0; otherwise it writes 1, the size, then each element through its
    // own writeToParcel. An empty list therefore writes 1, 0 and reads back as an empty list,
    // keeping null and empty apart. Elements get no presence flag of their own, and the non-null
    // element type of the receiver rules out null items.
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        // The size goes before the elements because the reader takes its loop count and list
        // capacity from it.
        parcel.writeInt(size)
        for (item in this) {
            item.writeToParcel(parcel, flags)
        }
    }
}
