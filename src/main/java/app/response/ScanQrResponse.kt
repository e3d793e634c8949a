package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramRequirementData
import id_.norrilor.android.data.model.ProgramTicketAttendance

/**
 * The answer to a scanned QR code: the attendance it recorded, or the program with the scanner's
 * eligibility for it.
 */
data class ScanQrResponse(
    @SerializedName("programticketattendance") val programTicketAttendance: ProgramTicketAttendance? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("ischeckoutallowed") val isCheckoutAllowed: Boolean? = null,
    @SerializedName("program") val program: Course? = null,
    @SerializedName("eligiblestatus") val eligibleStatus: Boolean? = null,
    @SerializedName("eligibledata") val eligibleData: ArrayList<ProgramRequirementData>? = null,
    @SerializedName("hybridtypes") val hybridTypes: ArrayList<ProgramHybridType>? = null,
    @SerializedName("popuptime") val popupTime: Int? = null
)
