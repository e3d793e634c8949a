/*
 * Handles an info click by kind. Kind 0 opens an AudioPlayerFragment2 dialog for the player's
 * current audio, and any other kind makes an EventDetailFragment's expanded content visible.
 */
package app.resources.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.course3.EventDetailFragment
import id_.norrilor.android.data.model.ResourceAudio

class InfoClickListener(val kind: Int, val fragment: Fragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as AudioPlayerFragment).let {
                // The dialog is kept in the fragment's viewModel field, so a second click while it
                // is still added shows nothing new. A fresh dialog is made only when none is
                // stored or the stored one is no longer added.
                if (it.viewModel == null || it.viewModel?.isAdded != true) {
                    val audio = it.audio.value as ResourceAudio?
                    val liked = it.liked.value as Boolean?
                    val shuffle = it.shuffle.value as Boolean?
                    val repeat = it.repeat.value as Int?
                    val dialogViewModel = AudioPlayerFragment2()
                    val bundle = Bundle()
                    bundle.putParcelable("audio", audio)
                    bundle.putSerializable("audio_liked", liked)
                    bundle.putSerializable("audio_shuffle", shuffle)
                    bundle.putSerializable("audio_repeat", repeat)

                    dialogViewModel.setArguments(bundle)

                    it.viewModel = dialogViewModel

                    dialogViewModel.show(it.parentFragmentManager, "audio_info")
                }
            }
            else -> (fragment as EventDetailFragment).binding!!.expandedContent.visibility = View.VISIBLE
        }
    }
}
