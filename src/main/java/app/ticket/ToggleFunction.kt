/*
 * Flips the detail view model: true isEnabled disables it, while false or null enables it.
 */
package app.ticket

class ToggleFunction(private val fragment: TicketDetailFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.viewModel.isEnabled == true) {
            fragment.viewModel.disable()
        } else {
            fragment.viewModel.enable()
        }
    }
}
