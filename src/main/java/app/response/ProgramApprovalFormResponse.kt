/*
 * Gson target for a program approval form. It holds two lists of DocumentApproval, the warning
 * messages and a ProgramTicketApproval, plus the PIN flags. The getters in the class body expose
 * these under other names.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.DocumentApproval

data class ProgramApprovalFormResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("documents_programleaderapproval")
        val programLeaderApproval: ArrayList<DocumentApproval>? = null,

        @SerializedName("documents_programticketapproval")
        val programTicketApproval: ArrayList<DocumentApproval>? = null,

        @SerializedName("warning_messages")
        val warningMessages: ArrayList<String>? = null,

        @SerializedName("programticketapproval")
        val ticketApproval: ProgramTicketApproval? = null
) {
    /** The names the approval screen's handler reads: the leader's and the ticket's documents, the warnings, the ticket approval. */
    val inbox: ArrayList<DocumentApproval>? get() = programLeaderApproval
    /**
     * These getters return the stored references, so a change made through ticket or
     * deliveryMethods shows up in programTicketApproval or warningMessages. Each getter is null
     * when its field is.
     */
    val ticket: ArrayList<DocumentApproval>? get() = programTicketApproval
    val deliveryMethods: ArrayList<String>? get() = warningMessages
    val note: ProgramTicketApproval? get() = ticketApproval
}
