package shared

import android.view.View
import app.menu.DialPhoneClickListener
import app.menu.SendEmailClickListener
import app.menu.WhatsAppClickListener
import id_.norrilor.android.util.LeaderSnapshotCompoundView
import ui.dialog.MessageDialog

/**
 * The leader card's contact icon: offers WhatsApp, a call and an e-mail to the leader, each
 * button with its own listener holding the card.
 */
class LeaderSnapshotClickListener(private val view: LeaderSnapshotCompoundView) : View.OnClickListener {
    override fun onClick(v: View?) {
        MessageDialog.Builder(view.context)
            .addButton("WhatsApp", WhatsAppClickListener(view))
            .addButton("Call", DialPhoneClickListener(view))
            .addButton("Email", SendEmailClickListener(view))
            .show()
    }
}
