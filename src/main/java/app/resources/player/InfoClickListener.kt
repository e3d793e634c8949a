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
                // The dialog opens only when none is held or the held one's i0() is not true.
                if (it.viewModel == null || it.viewModel?.i0() != true) {
                    val audio = it.audio.d() as ResourceAudio?
                    val liked = it.liked.d() as Boolean?
                    val shuffle = it.shuffle.d() as Boolean?
                    val repeat = it.repeat.d() as Int?
                    val dialogViewModel = AudioPlayerFragment2()
                    // Passes the current audio, liked, shuffle and repeat values. Null values are
                    // stored as null.
                    val bundle = Bundle()
                    bundle.putParcelable("audio", audio)
                    bundle.putSerializable("audio_liked", liked)
                    bundle.putSerializable("audio_shuffle", shuffle)
                    bundle.putSerializable("audio_repeat", repeat)

                    dialogViewModel.M0(bundle)

                    // Held on the fragment so the check above sees it on the next click.
                    it.viewModel = dialogViewModel

                    dialogViewModel.Y0(it.Z(), "audio_info")
                }
            }
            else -> (fragment as EventDetailFragment).binding!!.expandedContent.visibility = View.VISIBLE
        }
    }
}
