package app.smallgroup2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** "Call" in a member card's contact sheet: opens the dialer with the member's number. */
class CallContactAction(private val card: MemberCardView) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + card.phoneNumber.orEmpty()))
        card.context.startActivity(intent)
        dialog.dismiss()
    }
}
