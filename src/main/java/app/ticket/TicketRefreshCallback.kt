package app.ticket

import app.tutorial.DrawerHost

/**
 * Drawer listener for TicketListFragment that notifies its view model on every event.
 */
class TicketRefreshCallback(
    val fragment: TicketListFragment
) : DrawerHost.DrawerListener() {

    override fun onCancel(drawer: DrawerHost) {
        fragment.viewModel.dismissShowcase()
    }

    /**
     * Only a click dismisses the drawer here. Cancel and dismissal only notify the view model.
     */
    override fun onClick(drawer: DrawerHost) {
        drawer.dismiss(true)
        fragment.viewModel.dismissShowcase()
    }

    override fun onDismissed() {
        fragment.viewModel.dismissShowcase()
    }
}
