package app.smallgroup2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** "Email" in a member card's contact sheet: opens a mail app addressed to the member. */
class EmailContactAction(private val card: MemberCardView) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + card.email.orEmpty()))
        card.message?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        card.context.startActivity(intent)
        dialog.dismiss()
    }
}
