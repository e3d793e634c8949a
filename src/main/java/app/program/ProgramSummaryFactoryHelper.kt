package app.program

import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The registration summary (TicketSummaryFragment) opened where a program's pre-form has no
 * description, under the argument names the event-detail flow gives it. The first six and
 * [external] are the summary's own arguments; [waitingList] and [isPrivate] are its scan-QR and
 * seat-selection flags.
 */
object ProgramSummaryFactoryHelper {
    fun newInstance(
        event: Course?,
        profile: Int?,
        participants: User2Couple?,
        couples: String?,
        members: String?,
        withdrawal: ArrayList<Participant>?,
        hybridType: ProgramHybridType?,
        external: Boolean?,
        waitingList: Boolean?,
        isPrivate: Boolean?,
        registrationType: RegistrationType.ChildRegistrationType?
    ): TicketSummaryFragment = TicketSummaryFragment.newInstance(
        event, profile, participants, couples, members, withdrawal,
        waitingList, external, isPrivate, hybridType, registrationType
    )
}
