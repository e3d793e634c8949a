/*
 * Sends updateProgramTicketApprovalDocument for coupleId with the fixed action "delete" when
 * invoked.
 */
package app.events.ui

class DeleteContinuation(
    private val owner: PageRepository,
    private val coupleId: Int
) {
    suspend operator fun invoke() =
        owner.api.updateProgramTicketApprovalDocument(coupleId, "delete")
}
