/*
 * Result of a QR scan decoded by Gson: the action, any ticket attendance record, eligibility
 * status with its requirement data, hybrid types and the program. Every field defaults to null, so
 * callers must handle keys the server left out.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramRequirementData
import id_.norrilor.android.data.model.ProgramTicketAttendance

/**
 * status and data come from eligible_status and eligible_data. messages is private, while
 * isCheckoutAllowed and popupTime are exposed as received.
 */
data class ScanQRResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("programticketattendance") val programTicketAttendance: ProgramTicketAttendance? = null,
    @SerializedName("eligible_status") val status: Boolean? = null,
    @SerializedName("eligible_data") val data: ArrayList<ProgramRequirementData>? = null,
    @SerializedName("programhybridtypes") val hybridTypes: ArrayList<ProgramHybridType>? = null,
    @SerializedName("program") val program: Course? = null,
    @SerializedName("messages") private val messages: ArrayList<String>? = null,
    @SerializedName("ischeckoutallowed") val isCheckoutAllowed: Boolean? = null,
    @SerializedName("popup_time") val popupTime: Int? = null
)
