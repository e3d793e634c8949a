package app.course

/**
 * Task that looks up the group of the facilitator named in the search input
 * and hands the selected participants' tickets to the view model.
 *
 * @param fragment The fragment that holds the view and logic for the task
 */
class UpdateParticipantsTask(private val fragment: ParticipantTransferFragment) : () -> Unit {

    /**
     * Submit the selected participants' tickets for the entered facilitator's group
     */
    override fun invoke() {
        val viewModel = fragment.viewModel
        val binding = fragment.binding!!
        val member = binding.searchInput.text.toString()

        // Exact full-name match. No match or no list yields a null groupId, which is still passed
        // on.
        val groupId = viewModel.facilitatorParticipants?.firstOrNull { participant ->
            participant.user?.fullName == member
        }?.group?.id

        // Gives, for example, "12, 34"; a participant without a ticket adds "null".
        val ticketIds = fragment.viewModel.participants.value
            ?.map { participant -> participant.programTicket?.id }
            ?.joinToString(", ")

        viewModel.fetchParticipantsInternal(groupId, ticketIds)
    }
}
