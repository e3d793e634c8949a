/*
 * Handles a close click by kind. Kind 0 calls closePlayer on the ResourcesActivity hosting an
 * AudioPlayerFragment, and any other kind dismisses an ImageDialogFragment. The owner must match
 * its kind, or the cast throws.
 */
package app.resources.player

import android.view.View
import app.ticket.ImageDialogFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import androidx.fragment.app.DialogFragment

class DialogClickListener(
    val owner: DialogFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (owner as AudioPlayerFragment).activity.let { activity ->
                activity as ResourcesActivity
                activity.closePlayer()
            }
            else -> (owner as ImageDialogFragment).dismiss()
        }
    }
}
