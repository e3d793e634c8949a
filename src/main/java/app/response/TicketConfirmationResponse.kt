package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramTicket
import kotlinx.parcelize.Parcelize

/**
 * This class represents the response to a ticket confirmation.
 */
@Parcelize
data class TicketConfirmationResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("autocanceltitle")
    val autoCancelTitle: String? = null,

    @SerializedName("autocancelmessage")
    val autoCancelMessage: String? = null,

    @SerializedName("programtickets")
    val programTickets: ArrayList<ProgramTicket>? = null
) : Parcelable
