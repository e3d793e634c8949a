package app.ui.events

import app.program.SelectParticipantsFragment

/**
 * The participant screen's "continue anyway" answer (kind 1): the selection is submitted as it
 * stands, with the choices left empty.
 */
class SelectionCallback(val fragment: SelectParticipantsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.submitSelection()
    }
}
