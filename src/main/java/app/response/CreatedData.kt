/*
 * Holds a list of ProgramTicket entries, read from the JSON key programtickets, next to the two
 * PIN flags; every field defaults to null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramTicket

data class CreatedData(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("programtickets")
    val programTickets: ArrayList<ProgramTicket>? = null

)
