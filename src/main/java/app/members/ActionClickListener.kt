/*
 * Routes a row click by kind: kind 0 opens WhatsApp for the member through the adapter's listener,
 * and any other kind reads data as an action word for the fragment host.
 */
package app.members

import android.view.View
import app.model.SmallGroupUser
import support.SupportFragment
import java.util.Locale

internal class ActionClickListener(private val kind: Int, private val data: Any?, private val host: Any) :
  View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> (data as BirthdayAdapter).listener.openWhatsApp(host as SmallGroupUser)
      else -> {
        // Lowercasing with Locale.ROOT lets "Open" match "open"; a null or unknown word matches no
        // branch, so nothing happens.
        val action = (data as String?)?.lowercase(Locale.ROOT)
        val fragment = host as SupportFragment
        when (action) {
          "open" -> fragment.viewModel.update("", "In Progress")
          "in progress" -> fragment.resolveReport("Resolve Report")
        }
      }
    }
  }
}
