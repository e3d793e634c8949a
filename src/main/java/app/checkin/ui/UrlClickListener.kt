/*
 * Opens url in an external viewer activity when it is non-blank and attendance is not marked
 * attended; otherwise it makes the divider card's root view visible.
 */
package app.checkin.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.databinding.CardDividerBinding
import id_.norrilor.android.data.model.ProgramTicketAttendanceByUser

class UrlClickListener(
    private val url: String?,
    private val attendance: ProgramTicketAttendanceByUser?,
    private val binding: CardDividerBinding,
    private val dialog: LoadingDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (url != null && !url.isBlank() && attendance?.isAttended != true) {
            // startActivity throws when no activity handles the URI, so the failure shows a toast
            // with the URL instead of crashing.
            try {
                dialog.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Toast.makeText(dialog.context, "Url not supported\n$url", Toast.LENGTH_SHORT).show()
            }
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }
}
