/*
 * Forwards its fifteen arguments unchanged and in order to AdditionalServicesFragment.newInstance.
 * The private constructor leaves the class usable only through the companion.
 */
package registration

import android.os.Parcelable
import app.program.AdditionalServicesFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/** The registration summary is the additional-services screen; this opens it under the name the handlers use. */
class SummaryFragment private constructor() {
    companion object {
        /**
         * Parameters map by position, so any reordering here or in the target must be mirrored on
         * the other side.
         */
        fun newInstance(
            fromTicketSummary: Boolean?, fromTicketSummaryData: String?, eventInfo: Course?, preform: String?,
            user2Id: Int?, user2Data: User2Couple?, user2Relation: String?, family: String?,
            extraParticipants: ArrayList<out Parcelable>?, selectedSeats: String?, fromScanQr: Boolean?,
            fromExternal: Boolean?, hybridType: ProgramHybridType?, waitingList: Boolean?,
            programType: RegistrationType.ChildRegistrationType?
        ): AdditionalServicesFragment = AdditionalServicesFragment.newInstance(
            fromTicketSummary, fromTicketSummaryData, eventInfo, preform, user2Id, user2Data, user2Relation, family,
            extraParticipants, selectedSeats, fromScanQr, fromExternal, hybridType, waitingList, programType
        )
    }
}
