package app.task

import app.ticket.TicketListFragment
import app.ticket.TicketRefreshCallback
import app.tutorial.DrawerHost
import app.tutorial.TutorialStep
import app.data.dao.AppPreferences
import id_.norrilor.android.R

/**
 * Posted by the ticket list once its first page has loaded (kind 1): the first time tickets are
 * listed, points the ticket showcase at the first ticket row. The view model's dismissShowcase
 * (through TicketRefreshCallback) stores "showcase_ticket_shown", so it shows only once.
 */
class DelayedTask(private val fragment: TicketListFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1 || !fragment.isAdded) return
        if (AppPreferences.getPreferences()?.getBoolean("showcase_ticket_shown", false) == true) return
        val firstRow = fragment.binding?.rv?.getChildAt(0) ?: return
        val step = TutorialStep(firstRow, "Tiket kamu ada disini", "Ketuk tiket untuk melihat detailnya")
        step.backgroundColor = android.R.color.black
        step.titleColor = R.color.text_white
        step.descriptionColor = R.color.text_muted
        step.isHighlight = true
        step.radius(16)
        step.padding(8)
        DrawerHost.show(fragment.requireActivity(), step, TicketRefreshCallback(fragment))
    }
}
