package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName
import java.util.Date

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
    @SerializedName("programtickets") val programTickets: ArrayList<ProgramTicket> = arrayListOf()
) : Parcelable {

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
        parcel.readValue(LOADER) as ArrayList<ProgramTicket>
    )

    /** The course list and detail screens spell these flags without the `is`. */
    val registered: Boolean? get() = isRegistered
    val volunteering: Boolean? get() = isVolunteering
    val volunteerArea: Boolean? get() = isVolunteerArea
    val breakouts: ArrayList<ProgramBreakout>? get() = programBreakouts
    val eligibility: ProgramEligibility? get() = programEligibility
    val referenceId: Int? get() = ticketReferenceId

    fun isFacilitator(): Boolean? = facilitatorStatus

    override fun describeContents(): Int = 0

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
        dest.writeValue(facilitatorStatus)
        dest.writeValue(facilitator)
        dest.writeValue(ticketReferenceId)
        dest.writeValue(programType)
        dest.writeValue(programHybridTypeSetting)
        dest.writeValue(programEligibility)
        dest.writeValue(programCode)
        dest.writeValue(programCodes)
        dest.writeValue(prerequisites)
        dest.writeValue(requirements)
        dest.writeValue(price)
        dest.writeValue(programBreakouts)
        dest.writeValue(postFormQuestions)
        dest.writeValue(programTicket)
        dest.writeValue(programTickets)
    }

    companion object CREATOR : Parcelable.Creator<Course> {
        private val LOADER = Course::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): Course = Course(parcel)

        override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
    }
}
