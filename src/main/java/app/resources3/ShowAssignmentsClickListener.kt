package app.resources3

import android.os.Bundle
import android.view.View
import app.resources.player.PlayerFragment
import id_.norrilor.android.data.model.ResourceAudio

/**
 * The more button of an audio row of the genre screen (kind 1): shows that audio's options sheet
 * (PlayerFragment: play, artist, album) over the screen.
 */
class ShowAssignmentsClickListener(
    private val adapter: AudioListAdapter,
    private val audio: ResourceAudio,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sheet = PlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("audio", audio) }
        }
        sheet.show(adapter.fragment.childFragmentManager, "audio_play")
    }
}
