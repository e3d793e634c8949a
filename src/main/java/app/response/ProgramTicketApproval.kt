/*
 * Gson-mapped approval record: the pin flags, the approval's id, status text and description, plus
 * the program ticket it refers to; each field stays null when absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramTicket

data class ProgramTicketApproval(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("programticket") val programticket: ProgramTicket? = null
)
