/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 pauses the audio player owned by the
 * parent home fragment. Any other kind switches the participants screen from the form to the list,
 * flips the two toggle buttons to match, and shows the attendee tracker dialog.
 */
package app.ui.events

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.feature.common.form.TextFormField
import attendees.ParticipantsFragment

class FragmentClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 needs an AudioPlayerFragment whose parent is a HomeFragment, or one of
                // these casts throws.
                val f = fragment as AudioPlayerFragment
                val parent = f.parentFragment as HomeFragment
                parent.audioPlayer?.pause()
            }
            else -> {
                // Every kind other than 0 ends here, so the fragment must be a
                // ParticipantsFragment.
                val f = fragment as ParticipantsFragment
                (f.binding.textFormField as TextFormField).visibility = View.GONE
                (f.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                (f.binding.formButton as AppCompatButton).isSelected = false
                (f.binding.listButton as AppCompatButton).isSelected = true
                f.attendeeTracker.show(f.parentFragmentManager, "")
            }
        }
    }
}
