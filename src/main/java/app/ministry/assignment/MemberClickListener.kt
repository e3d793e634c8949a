/*
 * Handles two kinds of click, chosen by kind. For 0, data must be a MinistryAssignmentMember and
 * context a MinistryMembersAdapter; the member's phone number gets a dialog with WhatsApp and Call
 * buttons. For any other kind, data is a ResourceAudio and context a PlayerFragment. A mismatched
 * pair makes the casts throw.
 */
package app.ministry.assignment

import android.os.Parcelable
import android.view.View
import app.resources.player.PlayerFragment
import id_.norrilor.android.data.model.MinistryAssignmentMember
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity
import ui.dialog.MessageDialog

class MemberClickListener(
  private val kind: Int,
  private val data: Parcelable?,
  private val context: Any
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        val member = data as MinistryAssignmentMember
        member.ministryMember?.user?.phoneNumber?.let {
          val listener = context as MinistryMembersAdapter
          MessageDialog.Builder(listener.listener.requireContext())
            .addButton("WhatsApp", WhatsAppClickListener(listener.listener, it))
            .addButton("Call", DialClickListener(listener.listener, it))
            .show()
        }
      }
      else -> {
        val audio = data as ResourceAudio?
        val id = audio?.catalog?.id
        val player = context as PlayerFragment
        if (id != null) {
          (player.activity as ResourcesActivity).openCatalog(id)
        }
        // Runs whether or not a catalog id was found, so the player always closes.
        player.dismiss()
      }
    }
  }
}
