/*
 * Opens a message dialog on click with WhatsApp, Call and Email buttons, each handing the same
 * wrapped fragment to its own click listener.
 */
package app.feature.api

import android.view.View
import ui.dialog.MessageDialog
import app.feature.api.MemberCardView as ResetPinFragment

class ContactOptionsClickListener(
    private val fragment: ResetPinFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.context
        val builder = MessageDialog.Builder(context)
        builder.addButton("WhatsApp", WhatsAppClickListener(fragment))
        builder.addButton("Call", DialClickListener(fragment))
        builder.addButton("Email", ContactClickListener(fragment, 0))
        builder.show()
    }

}
