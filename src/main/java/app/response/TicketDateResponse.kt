/*
 * Gson-mapped ticket date reply: program type, the date list nested one level down inside
 * program_dates, and a list of ticket informations.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TicketDateResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("program_type") val programType: String? = null,
    @SerializedName("program_dates") val programDates: TicketDateDataResponse? = null,
    @SerializedName("informations") val informations: ArrayList<TicketInformation>? = null
)
