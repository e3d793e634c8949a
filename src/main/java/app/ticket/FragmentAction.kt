package app.ticket

/**
 * The OK of the server-message dialog on the ticket options sheet: with kind 1 (the tickets were
 * cancelled) it closes the sheet. Other kinds do nothing.
 */
class FragmentAction(private val sheet: TicketOptionsSheet, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> sheet.dismiss()
        }
    }
}
