/*
 * Creates the partner-selection step with fifteen arguments, stored unchanged in its bundle under
 * the parameter names.
 */
package registration

import androidx.core.os.bundleOf
import app.ui.BaseFragment

/** The registration step where a participant picks the partner registering with them. */
class PartnerSelectionFragment : BaseFragment() {
    companion object {
        fun newInstance(
            course: Any?, preform: Any?, couple2Id: Any?, couple2User: Any?, couple2Relation: Any?, family: Any?,
            extraParticipants: Any?, selectedSeats: Any?, selectedTickets: Any?, selectedMerchandise: Any?,
            fromScanQr: Any?, fromExternal: Any?, hybridType: Any?, waitingList: Any?, programType: Any?
        ) = PartnerSelectionFragment().apply {
            // A reader must use these exact camelCase keys. bundleOf keeps nulls as null and
            // throws IllegalArgumentException for any value a Bundle cannot hold.
            arguments = bundleOf(
                "course" to course, "preform" to preform, "couple2Id" to couple2Id, "couple2User" to couple2User,
                "couple2Relation" to couple2Relation, "family" to family, "extraParticipants" to extraParticipants,
                "selectedSeats" to selectedSeats, "selectedTickets" to selectedTickets,
                "selectedMerchandise" to selectedMerchandise, "fromScanQr" to fromScanQr, "fromExternal" to fromExternal,
                "hybridType" to hybridType, "waitingList" to waitingList, "programType" to programType
            )
        }
    }
}
