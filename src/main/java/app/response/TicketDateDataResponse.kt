/*
 * Gson-mapped wrapper holding the pin flags and a list of TicketDate entries under data.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TicketDateDataResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("data") val data: ArrayList<TicketDate>? = null
)
