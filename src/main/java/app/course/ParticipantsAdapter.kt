package app.course

import app.checkin.ui.MultiSelectionItem
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

/**
 * The participant choices of the transfer screen: a leading entry with id -1, then one per
 * participant of the group; the picked ones are handed to the screen's view model.
 */
class ParticipantsAdapter {
    val options = ArrayList<MultiSelectionItem<ProgramFacilitatorParticipant>>()

    /** Hands the picked participants (the -1 entry aside) to the transfer screen. */
    fun updateOptions(kind: Int, host: ParticipantTransferFragment) {
        host.viewModel.updateParticipants(ArrayList(options.filter { it.id != -1 && it.isSelected }.map { it.data }))
    }
}
